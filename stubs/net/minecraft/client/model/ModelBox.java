// Stand-in for Minecraft 1.8.
package net.minecraft.client.model;

public class ModelBox
{
}
