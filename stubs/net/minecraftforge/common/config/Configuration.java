// Stand-in for Forge 1.8: reads and writes Forge's .cfg layout, as in: general { I:"Despawn Age"=5000 }
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

	public Configuration(File file)
	{
		this.file = file;
	}

	/**
	 * Keeps only lines shaped like I:"name"=value; closing braces are skipped, so later keys join
	 * the last category opened.
	 */
	public void load()
	{
		Map<String, Property> category = null;
		try
		{
			for (String line : this.file.exists() ? Files.readAllLines(this.file.toPath()) : new java.util.ArrayList<String>())
			{
				line = line.trim();
				if (line.endsWith("{"))
					category = category(line.substring(0, line.length() - 1).trim());
				else if (category != null && line.matches("[A-Z]:.*=.*"))
					category.put(line.substring(2, line.indexOf('=')).replace("\"", ""), new Property(line.substring(line.indexOf('=') + 1)));
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** The value, made with the default if the file has none. */
	public Property get(String category, String key, int defaultValue)
	{
		Map<String, Property> properties = category(category.toLowerCase());
		if (!properties.containsKey(key))
			properties.put(key, new Property(String.valueOf(defaultValue)));
		properties.get(key).defaultValue = defaultValue;
		return properties.get(key);
	}

	public void save()
	{
		this.file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter writer = new PrintWriter(this.file, "UTF-8"))
		{
			for (Map.Entry<String, Map<String, Property>> category : this.categories.entrySet())
			{
				writer.println(category.getKey() + " {");
				for (Map.Entry<String, Property> property : category.getValue().entrySet())
					writer.println("    I:\"" + property.getKey() + "\"=" + property.getValue().value);
				writer.println("}");
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	private Map<String, Property> category(String name)
	{
		if (!this.categories.containsKey(name))
			this.categories.put(name, new TreeMap<String, Property>());
		return this.categories.get(name);
	}
}
