// Stand-in for Forge 47's ForgeSpawnEggItem: used on a block, spawns its entity type in front of the clicked face.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<?>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<?>> type, int backgroundColor, int highlightColor,
                             Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    public InteractionResult useOn(UseOnContext context) {
        Entity entity = type.get().create(context.m_43725_());
        entity.setPos(context.m_8083_().m_121945_(context.getClickedFace()));
        context.m_43725_().addFreshEntity(entity);
        return InteractionResult.SUCCESS;
    }
}
