// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus: subscribes listeners and posts events to them.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /**
     * A Class subscribes its static @SubscribeEvent methods; any other object its non-static ones.
     */
    void register(Object target);

    /**
     * Calls each listener whose parameter type the event is an instance of; returns isCanceled().
     */
    boolean post(Event event);
}
