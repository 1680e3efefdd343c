/*
 * Shows the sticker packs as a paged list. DiffUtil treats two packs as the same row when their
 * document ids match, and rebinds that row when StickerPack.equals reports a difference. Each row
 * is inflated from sticker_packs_list_item, and the holder's bind fills it with the item and its
 * position.
 */
package app.ui.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.cyrolia.whatsapp.pojo.StickerPack;
import com.cyrolia.whatsapp.ui.viewholder.StickerPackViewHolder;
import com.glowapps.memestickerswhatsapp.R;

/**
 * The rows of the packs stored on the device, paged.
 */
public class StickerPackAdapter extends PagedListAdapter<StickerPack, StickerPackViewHolder> {

    public StickerPackAdapter() {
        super(new DiffUtil.ItemCallback<StickerPack>() {
            @Override
            public boolean areItemsTheSame(@NonNull StickerPack a, @NonNull StickerPack b) {
                // A row's identity is the document id alone, so an edited pack keeps its row and
                // is only rebound.
                return a.getDocumentId().equals(b.getDocumentId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull StickerPack a, @NonNull StickerPack b) {
                // Contents are compared with StickerPack's own equals. Whenever it returns false,
                // the row is bound again.
                return a.equals(b);
            }
        });
    }

    @NonNull
    @Override
    public StickerPackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StickerPackViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sticker_packs_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StickerPackViewHolder holder, int position) {
        // getItem also tells the paged list which position was reached. That is what makes it load
        // the pages around it.
        holder.bind(getItem(position), position);
    }
}
