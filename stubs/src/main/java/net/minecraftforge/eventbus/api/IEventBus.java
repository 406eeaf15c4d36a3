// Stand-in for Forge 47's IEventBus: takes subscribers and posts events to them.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);

    boolean post(Event event);
}
