package com.didi.sdk.tools.utils;

import java.lang.reflect.Field;

public final class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * Sets the field of that name, declared by the object's class or a superclass; returns false
     * when there is none or it can't be set.
     */
    public static boolean setFieldValue(Object target, String name, Object value) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
                return true;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return false;
            }
        }
        return false;
    }
}
