/*
 * Wraps a CacheManager as a SectionEntity item, or builds a header entry from a flag and its title
 * text.
 */
package com.wellero.dqxt.ui.cw.entry;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CacheManagerSection extends SectionEntity<CacheManager> {

    public CacheManagerSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CacheManagerSection(CacheManager cacheManager) {
        super(cacheManager);
    }
}
