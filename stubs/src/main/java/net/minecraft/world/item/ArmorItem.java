// Stand-in for Minecraft 1.20.1's ArmorItem: durability and defense from its material for its slot.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    private final Type type;
    private final int defense;

    public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(properties.durability(material.m_266425_(type)));
        this.type = type;
        this.defense = material.m_7366_(type);
    }

    public Type getType() {
        return type;
    }

    public int getDefense() {
        return defense;
    }

    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS
    }
}
