/*
 * List screen on the shared sticker-list layout whose only own behavior is the query it returns.
 * The view is built entirely by the base onCreateView.
 */
package com.cyrolia.whatsapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.glowapps.memestickerswhatsapp.R;
import com.google.firebase.firestore.Query;

public class StickerWatchListFragment extends BaseFirebaseListFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sticker_list;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public Query createQuery(String appId) {
        // Supplies packs from queryAdPacks for the given app id, the one difference from the
        // enabled and hot pack lists.
        return this.packRepository.queryAdPacks(appId);
    }
}
