/*
 * Checks that the library's resource table mirrors the app's: the same nested types, the same
 * field names within each type, and equal values, comparing array fields element by element and
 * all other fields with equals.
 */
package com.google.android.gms.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

public class RTest {
    @Test
    public void everyNameGivesTheAppsValue() throws Exception {
        // Compares sorted name sets first, so a missing or extra type fails here rather than in
        // the Class.forName lookup below.
        assertEquals(names(hit.mynotifi.R.class.getClasses()), names(R.class.getClasses()));
        for (Class<?> type : R.class.getClasses()) {
            Class<?> app = Class.forName("hit.mynotifi.R$" + type.getSimpleName());
            assertEquals(type.getSimpleName(), names(app.getFields()), names(type.getFields()));
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                Object value = app.getField(field.getName()).get(null);
                // Array fields need assertArrayEquals, because equals on two arrays only checks
                // that they are the same object.
                if (value instanceof int[] ids) {
                    assertArrayEquals(name, ids, (int[]) field.get(null));
                } else {
                    assertEquals(name, value, field.get(null));
                }
            }
        }
    }

    private static Set<String> names(Object[] members) {
        Set<String> names = new TreeSet<>();
        // Accepts classes or fields only; any other member would fail the cast to Field.
        Arrays.stream(members).forEach(m -> names.add(m instanceof Class<?> c ? c.getSimpleName() : ((Field) m).getName()));
        return names;
    }
}
