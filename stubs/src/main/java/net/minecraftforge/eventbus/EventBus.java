// Stand-in for Forge 47's EventBus: calls each @SubscribeEvent method whose parameter takes the posted event,
// static ones for a registered class, instance ones for a registered object.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass)
                continue;
            listeners.add(event -> {
                if (method.getParameterTypes()[0].isInstance(event)) invoke(method, isClass ? null : target, event);
            });
        }
    }

    @Override
    public boolean post(Event event) {
        listeners.forEach(listener -> listener.accept(event));
        // This always returns false; Forge's EventBus returns true when a cancelable event was
        // cancelled, and this stub has no cancellation.
        return false;
    }

    public static void invoke(Method method, Object target, Object... args) {
        try {
            method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
