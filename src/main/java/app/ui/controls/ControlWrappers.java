package app.ui.controls;

import android.view.View;

import java.lang.reflect.Field;

import xyz.doikki.videoplayer.controller.ControlWrapper;

/**
 * The ControlWrapper a player component was attached to. DKPlayer keeps it in the component's
 * private mControlWrapper field and offers no getter, so the listeners that stand in for the
 * components' own read it from there.
 */
public final class ControlWrappers {
    private ControlWrappers() {
    }

    public static ControlWrapper of(View component) {
        for (Class<?> type = component.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("mControlWrapper");
                field.setAccessible(true);
                return (ControlWrapper) field.get(component);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("not a player component: " + component.getClass().getName());
    }
}
