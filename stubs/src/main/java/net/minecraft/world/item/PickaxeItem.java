// Stand-in for Minecraft 1.20.1's PickaxeItem: durability and attack damage from its tier.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
    private final float attackDamage;
    private final float attackSpeed;

    /**
     * The tier's speed, level and enchantability are ignored here, while Minecraft's pickaxe uses
     * them.
     */
    public PickaxeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(properties.durability(tier.m_6609_()));
        this.attackDamage = attackDamageModifier + tier.m_6631_();
        this.attackSpeed = attackSpeedModifier;
    }

    public float getAttackDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }
}
