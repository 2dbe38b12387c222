/*
 * Copies field values between objects by reflection. The source's class chain is walked from its
 * own class up to, but not including, Object, and findField matches each instance field by name on
 * the target's chain.
 */
package com.tellaro.smartdoor.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class CopyPropertiesUtil {

    /**
     * 把 source 中与 target 同名、同类型（或可赋值类型）的实例字段值复制到 target，含父类字段；
     * 静态和 final 字段不复制，target 的其余字段保持不变。
     */
    public static void copyProperties(Object source, Object target) throws IllegalAccessException {
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field from : c.getDeclaredFields()) {
                if (Modifier.isStatic(from.getModifiers())) {
                    continue;
                }
                Field to = findField(target.getClass(), from.getName());
                // Skipped cases: a missing target field, a static or final one, or one whose type
                // cannot hold the source type, e.g. an int into a long.
                if (to == null || (to.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) != 0
                        || !to.getType().isAssignableFrom(from.getType())) {
                    continue;
                }
                from.setAccessible(true);
                to.setAccessible(true);
                to.set(target, from.get(source));
            }
        }
    }

    /**
     * Returns the nearest declaration, so a name declared at two source levels is written twice,
     * with the ancestor's value last.
     */
    private static Field findField(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
