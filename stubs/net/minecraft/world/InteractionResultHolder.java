// Stand-in for Minecraft's net.minecraft.world.InteractionResultHolder: an interaction's result with its object.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult result;
    private final T object;

    public InteractionResultHolder(InteractionResult pResult, T pObject) {
        this.result = pResult;
        this.object = pObject;
    }

    public static <T> InteractionResultHolder<T> m_19090_(T pObject) {
        return new InteractionResultHolder<>(InteractionResult.CONSUME, pObject);
    }

    public static <T> InteractionResultHolder<T> pass(T pObject) {
        return new InteractionResultHolder<>(InteractionResult.PASS, pObject);
    }

    public InteractionResult getResult() {
        return this.result;
    }

    public T getObject() {
        return this.object;
    }
}
