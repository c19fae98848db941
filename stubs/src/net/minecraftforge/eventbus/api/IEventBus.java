// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** Registers the @SubscribeEvent methods: the static ones of a Class, or the instance ones of an object. */
    void register(Object target);

    /** Hands the event to its listeners in the order they were registered; returns whether it was cancelled. */
    boolean post(Event event);
}
