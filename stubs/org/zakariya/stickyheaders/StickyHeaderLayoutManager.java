/*
 * Stand-in for org.zakariya:stickyheaders' layout manager (not served by the registry in any version
 * tried): a vertical list; section headers scroll with their items instead of sticking at the top.
 */
package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager keeps no reference to the context
        super(null);
    }
}
