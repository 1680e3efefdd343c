/*
 * Settings-free list screen that shows the packs returned by packRepository.queryHotPacks for the
 * given app id, using the shared sticker-list layout.
 */
package com.cyrolia.whatsapp.fragments;

import com.glowapps.memestickerswhatsapp.R;
import com.google.firebase.firestore.Query;

public class PremiumFragment extends BaseFirebaseListFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sticker_list;
    }

    @Override
    public Query createQuery(String appId) {
        return packRepository.queryHotPacks(appId);
    }
}
