// Stand-in for stickyheaders (com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler): an adapter that hands its
// items to the sticky-header layout, which treats the StickyHeader items as headers.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {

    List<?> getAdapterData();
}
