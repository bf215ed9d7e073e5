// Stand-in for stickyheaders (com.brandongogetap.stickyheaders.exposed.StickyHeader): marks a list item as a header that
// sticks to the top of the list while its section scrolls.
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
