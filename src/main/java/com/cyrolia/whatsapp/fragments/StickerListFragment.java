/*
 * List screen that reuses the shared sticker-list layout and the base onCreateView unchanged. It
 * differs from the other list fragments only in the query it hands back.
 */
package com.cyrolia.whatsapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.glowapps.memestickerswhatsapp.R;
import com.google.firebase.firestore.Query;

public class StickerListFragment extends BaseFirebaseListFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sticker_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Query createQuery(String appId) {
        // Supplies packs from queryEnabledPacks for the given app id; the premium and watch lists
        // use the same layout but return queryHotPacks and queryAdPacks instead.
        return packRepository.queryEnabledPacks(appId);
    }
}
