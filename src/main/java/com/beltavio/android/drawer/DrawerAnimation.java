package com.beltavio.android.drawer;

/**
 * Describes the drawer content and the animation used to show it
 */
public class DrawerAnimation {
    public Type animationType;
    public int contentResId;

    /**
     * @param contentResId The content view to fill the drawer with
     * @param animationType The type of animation to execute
     */
    public DrawerAnimation(int contentResId, Type animationType) {
        this.animationType = animationType;
        this.contentResId = contentResId;
    }

    /**
     * NONE, FALL_IN and SLIDE_LEFT are the supported ways to reveal the drawer content.
     */
    public enum Type {
        NONE,
        FALL_IN,
        SLIDE_LEFT
    }

}
