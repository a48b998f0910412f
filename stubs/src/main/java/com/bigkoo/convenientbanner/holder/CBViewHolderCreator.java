// Stand-in for ConvenientBanner's CBViewHolderCreator (com.bigkoo, not served).
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
