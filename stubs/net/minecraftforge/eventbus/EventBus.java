// Stand-in for Forge's net.minecraftforge.eventbus.EventBus: a plain IEventBus that calls listener methods by reflection.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object pTarget) {
        boolean isClass = pTarget instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) pTarget : pTarget.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                method.setAccessible(true);
                this.listeners.add(new Listener(method.getParameterTypes()[0], method, isClass ? null : pTarget));
            }
        }
    }

    @Override
    public boolean post(Event pEvent) {
        // Every matching listener runs in registration order, even after one cancels the event;
        // Forge orders listeners by priority and skips canceled events for listeners not marked to
        // receive them.
        for (Listener listener : List.copyOf(this.listeners)) {
            if (listener.eventType.isInstance(pEvent)) {
                try {
                    listener.method.invoke(listener.target, pEvent);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException runtime) throw runtime;
                    if (e.getCause() instanceof Error error) throw error;
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return pEvent.isCanceled();
    }

    /**
     * Drops every listener; the loader calls this on the Forge bus before each load.
     */
    public void clear() {
        this.listeners.clear();
    }

    private record Listener(Class<?> eventType, Method method, Object target) {
    }
}
