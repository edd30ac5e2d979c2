// Stand-in for GeckoLib's AnimationController.
package com.geckolib.animation;

import java.util.function.Consumer;

public class AnimationController<T> {
    public final String name;
    private final Consumer<AnimationController<T>> handler;
    private RawAnimation animation;

    public AnimationController(String name, Consumer<AnimationController<T>> handler) {
        this.name = name;
        this.handler = handler;
    }

    public void setAndContinue(RawAnimation animation) { this.animation = animation; }

    public RawAnimation process() {
        handler.accept(this);
        return animation;
    }
}
