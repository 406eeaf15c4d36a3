// Stand-in for Minecraft 1.20.1's SoundEvents: the sounds tf_dnv names.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12566_ = new SoundEvent();
    public static final SoundEvent f_12567_ = new SoundEvent();
    public static final SoundEvent f_12571_ = new SoundEvent();
    public static final SoundEvent f_12572_ = new SoundEvent();
    public static final SoundEvent f_11677_ = new SoundEvent();
}
