/*
 * Reads every public field of R's nested classes by reflection and checks how each id is packed:
 * the top byte must be 0x7f, and the type byte in bits 16–23 must be the same within a class and
 * different across classes. Ids must not repeat, and eight distinct type bytes are expected.
 */
package com.ralnerex.science12359;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackedByPackageAndType() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                // For example, 0x7f030001 gives t = 0x03.
                int t = (id >> 16) & 0xff;
                assertEquals(c.getSimpleName() + "." + f.getName(), 0x7f, id >>> 24);
                // The first field of each class fixes that class's type byte.
                if (type == null) {
                    type = t;
                    assertTrue("type byte shared: " + c.getSimpleName(), types.add(t));
                }
                assertEquals(c.getSimpleName() + "." + f.getName(), (int) type, t);
                assertTrue("repeated id: " + f.getName(), ids.add(id));
            }
        }
        assertEquals(8, types.size());
    }
}
