/*
 * Checks by reflection that each nested class of R holds static int ids with top byte 0x7f and one
 * shared upper 16 bits per class, distinct between classes, and that no id repeats.
 */
package com.sellerex.books100239;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeHasItsOwnRangeAndIdsAreUnique() throws Exception {
    Set<Integer> ranges = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      // The range is the upper 16 bits of the first field, so 0x7f020003 gives 0x7f02; a nested
      // class with no fields would throw here.
      int range = fields[0].getInt(null) >>> 16;
      assertTrue(type.getSimpleName(), ranges.add(range));
      for (Field field : fields) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        assertEquals(name, range, id >>> 16);
        assertTrue(name, ids.add(id));
      }
    }
  }
}
