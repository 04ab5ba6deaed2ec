/*
 * Checks the CachePot singleton's two ways of storing values. By class, a pop returns the newest
 * push of that class and leaves nothing of that class behind. By id, or by key and position,
 * entries are counted, popped and cleared separately.
 */
package com.github.cyranor.cachepot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

public class CachePotTest {
    private final CachePot pot = CachePot.getInstance();

    @Before
    public void setUp() {
        // The pot is a shared singleton, so it is cleared before each test to stop entries from
        // one test reaching another.
        pot.clear();
    }

    @Test
    public void popByClassTakesTheLastPushOfThatClassOnce() {
        pot.push("first");
        pot.push("second");
        pot.push(7);

        assertEquals("second", pot.<String>pop(String.class));
        assertNull(pot.pop(String.class));
        assertEquals(Integer.valueOf(7), pot.<Integer>pop(Integer.class));
    }

    @Test
    public void idAndKeyedEntriesAreKeptApart() {
        pot.push(3L, "by id");
        pot.push("list", 0, "row 0");
        pot.push("list", 1, "row 1");

        assertEquals(2, pot.size("list"));
        assertEquals("row 1", pot.<String>pop("list", 1));
        assertEquals(1, pot.size("list"));
        assertNull(pot.pop("list", 1));
        assertNull(pot.pop("other", 0));
        assertEquals("by id", pot.<String>pop(3L));

        pot.clear("list");
        assertEquals(0, pot.size("list"));
    }
}
