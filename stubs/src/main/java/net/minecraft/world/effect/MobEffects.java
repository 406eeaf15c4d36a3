// Stand-in for Minecraft 1.20.1's MobEffects: the effects tf_dnv gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19591_ = new MobEffect();
    public static final MobEffect f_19603_ = new MobEffect();
    public static final MobEffect f_19596_ = new MobEffect();
}
