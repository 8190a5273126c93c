/*
 * Checks by reflection that every int constant in R's nested classes has top byte 0x7f, that its
 * second byte belongs to only one nested class, and that no value repeats.
 */
package com.ralnerex.science14536;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsArePackedByType() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Map<Integer, Class<?>> typeOwner = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                // putIfAbsent returns the class already holding this type byte, so a field from
                // another class with that byte fails the next check.
                Class<?> owner = typeOwner.putIfAbsent((id >>> 16) & 0xff, type);
                assertTrue(f.getName(), owner == null || owner == type);
                assertTrue(f.getName(), ids.add(id));
            }
        }
        // Exactly eight distinct type bytes must appear across all fields.
        assertEquals(8, typeOwner.size());
        assertEquals(2131427356, R.layout.activity_main);
    }
}
