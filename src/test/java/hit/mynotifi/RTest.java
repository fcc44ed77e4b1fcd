/*
 * Checks the app's resource ids by reflection. Every id outside styleable must be unique across
 * all types, have top byte 0x7f, and share its second byte with the other ids of its type. Two ids
 * are pinned to fixed values. Each styleable index must pick, from its array, either the matching
 * attr id or, for android_ attributes, an id with top byte 0x01.
 */
package hit.mynotifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void eachResourceHasItsOwnIdInItsPackageAndType() throws Exception {
        Map<Integer, String> owners = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            // Styleable holds int[] arrays and indexes rather than ids, so the second test covers
            // it.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // put returns the earlier owner of the id, so a non-null result names the other
                // field.
                assertNull(name + " shares its id", owners.put(id, name));
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field fixes the type byte, e.g. 0x7f030011 gives 0x03.
                    typeByte = (id >> 16) & 0xff;
                }
                assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
            }
        }
        assertEquals(0x7f030011, R.layout.login);
        assertEquals(0x7f05001a, R.string.ApplicationName);
    }

    @Test
    public void eachStyleableIndexPointsAtItsAttribute() throws Exception {
        Map<String, int[]> arrays = new HashMap<>();
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() == int[].class) {
                arrays.put(field.getName(), (int[]) field.get(null));
            }
        }
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // Finds the array whose name followed by an underscore starts the field name; what
            // follows is the attribute name.
            String array = arrays.keySet().stream().filter(a -> name.startsWith(a + "_")).findFirst().orElse(null);
            assertNotNull(name + " has no array", array);
            String attr = name.substring(array.length() + 1);
            // An index outside the array throws here.
            int id = arrays.get(array)[field.getInt(null)];
            if (attr.startsWith("android_")) {
                assertEquals(name, 0x01, id >>> 24);
            } else {
                assertEquals(name, R.attr.class.getField(attr).getInt(null), id);
            }
        }
    }
}
