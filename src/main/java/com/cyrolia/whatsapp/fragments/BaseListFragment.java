/*
 * This abstract fragment lists sticker packs in a RecyclerView and handles adding, syncing and
 * removing them. onActivityCreated gets the activity-scoped MainViewModel and calls loadData,
 * which resolves a pack id and passes it to the subclass's loadPackList. Loading, error and
 * bottom-loading flags are posted through the view model. downloadPack writes the pack and its
 * stickers to the DAOs, fetches missing files from Firebase Storage with per-sticker progress, and
 * on success saves the pack or on failure deletes its row. Row updates run on the disk IO
 * executor, and packsInProgress and the static syncingPackIds keep a pack id from being downloaded
 * or synced twice at once.
 */
package com.cyrolia.whatsapp.fragments;

import com.crashlytics.android.answers.Answers;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.firebase.ui.firestore.ObservableSnapshotArray;
import com.firebase.ui.firestore.paging.LoadingState;
import com.android.billingclient.api.Purchase;
import com.glowapps.memestickerswhatsapp.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.cyrolia.whatsapp.db.StickerDao;
import com.cyrolia.whatsapp.db.StickerPackDao;
import com.cyrolia.whatsapp.pojo.App;
import com.cyrolia.whatsapp.pojo.Sticker;
import com.cyrolia.whatsapp.pojo.StickerPack;
import com.cyrolia.whatsapp.ui.adapter.FirestorePagingAdapter;
import com.cyrolia.whatsapp.ui.adapter.StickerAdapter;
import com.cyrolia.whatsapp.ui.viewholder.StickerPackViewHolder;

import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.core.AppExecutors;
import app.core.RemoteConfigManager;
import app.billing.BillingManager;
import app.ui.fieldinjection.DownloadProgressListener;
import app.firestore.FirestoreQueries;
import app.firestore.livedata.Resource;
import app.util.FloatStats;
import app.util.StickerStorage;
import app.stickers.core.util.whitelist.WhitelistChecker;
import app.core.common.viewmodel.MainViewModel;

import com.crashlytics.android.answers.CustomEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

public abstract class BaseListFragment extends BaseFragment {

	/**
	 * This set is static, so it is shared by every instance. checkWhitelistAndSync reads and adds
	 * to it only while holding the set's own lock. While an id is present, no further sync starts
	 * for that pack.
	 */
	public static HashSet<String> syncingPackIds = new HashSet<>();

	@BindView(R.id.list)
	public RecyclerView recyclerView;


	public AppExecutors appExecutors;
	public BillingManager billingManager;

	public FirestoreQueries packRepository;

	public StickerPackDao stickerPackDao;
	public StickerDao stickerDao;

	/**
	 * This map is used as a set: the key and the value are both the document id. downloadPack adds
	 * the id under this map's lock and returns early if it is already there. Each of its
	 * completion paths removes the id again.
	 */
	public HashMap<String, String> packsInProgress = new HashMap<>();
	/**
	 * Holds one Firestore options object per pack id, so rebinding a row reuses its sticker query
	 * instead of building a new one.
	 */
	public HashMap<String, FirestoreRecyclerOptions<Sticker>> stickerOptionsByPack = new HashMap<>();



	/**
	 * Assigned in onActivityCreated, so every method that posts to it needs that to have run
	 * first.
	 */
	public MainViewModel viewModel;

	/**
	 * loadData calls this with either the static current pack id or the app settings document id;
	 * the subclass builds and installs the adapter here.
	 */
	public abstract void loadPackList(String category);

	/**
	 * postValue allows calls from background threads; the value reaches observers later, on the
	 * main thread.
	 */
	public final void setInitialLoading(boolean loading) {
		viewModel.getContentLoaded().postValue(loading);
	}

	/**
	 * setPackState only queues a disk task, so the state write and the deletion that deletePack
	 * queues both run asynchronously.
	 */
	public final void clearPack(StickerPack pack, int position) {
		setPackState(pack, StickerPack.STATE_NONE);
		deletePack(pack, position);
	}

	public final void setLoadingMore(boolean loading) {
		viewModel.getBottomLoading().postValue(loading);
	}

	public final void setErrorVisible(boolean visible) {
		viewModel.getErrorState().postValue(visible);
	}

	public final void notifyAdapterChanged() {
		// recyclerView is null once the view binding is unbound, and the adapter is null until
		// loadPackList sets one.
		if (recyclerView != null && recyclerView.getAdapter() != null) {
			recyclerView.getAdapter().notifyDataSetChanged();
		}
	}

	/**
	 * Uses the static MainViewModel.currentStickerPackId when set; otherwise waits for the app document and
	 * loads with its id. Each call registers another purchase listener and another refresh
	 * observer.
	 */
	public final void loadData() {
		setInitialLoading(true);
		setErrorVisible(false);
		if (MainViewModel.currentStickerPackId != null) {
			loadPackList(MainViewModel.currentStickerPackId);
		} else {
			// The observer removes itself once a document id arrives, so loadPackList runs once
			// per registration. Until then, each empty or incomplete emission hides the spinner
			// and shows the error view, and the observer keeps waiting.
			viewModel.getSettings().observe(this, new Observer<Resource<App>>() {
				@Override
				public void onChanged(Resource<App> app) {
					if (app != null && app.getData() != null && app.getData().getDocumentId() != null) {
						viewModel.getSettings().removeObserver(this);
						loadPackList(app.getData().getDocumentId());
						setErrorVisible(false);
					} else {
						setInitialLoading(false);
						setErrorVisible(true);
					}
				}
			});
		}
		billingManager.addPurchaseListener(new BillingManager.PurchaseListener() {
			@Override
			public void onPurchaseCompleted(int resultCode, Purchase purchase) {
				// Only the first SKU of the purchase is passed on; all rows are then redrawn.
				RemoteConfigManager.addId(purchase.getSkus().get(0));
				notifyAdapterChanged();
			}
		});

		viewModel.getStickerAddedState().observe(this, refresh -> {
			if (refresh != null && refresh) {
				// Resetting the flag to false makes each true value trigger exactly one redraw.
				viewModel.getStickerAddedState().setValue(false);
				notifyAdapterChanged();
			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getActivity() == null) {
			return;
		}
		// Scoping the ViewModel to the activity shares a single MainViewModel with other fragments
		// of the same activity.
		this.viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MainViewModel.class);

		loadData();
	}

	@Override
	public void onResume() {
		super.onResume();
		Timber.e("onResume");
		// Listening is started from both onStart and onResume and stopped in onStop, so a paging
		// adapter gets startListening twice when the fragment becomes visible.
		if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof FirestorePagingAdapter) {
			((FirestorePagingAdapter) recyclerView.getAdapter()).startListening();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof FirestorePagingAdapter) {
			((FirestorePagingAdapter) recyclerView.getAdapter()).startListening();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof FirestorePagingAdapter) {
			((FirestorePagingAdapter) recyclerView.getAdapter()).stopListening();
		}
	}

	/**
	 * Loads the stored row by document id, changes its state and writes it back. If no row exists
	 * yet, the task returns without doing anything, which is why downloadPack inserts the pack
	 * before setting its state.
	 */
	public void setPackState(final StickerPack stickerPack, int state) {
		appExecutors.getDiskIO().execute(() -> {
			StickerPack stickerFound = stickerPackDao.getStickerPackPerIdSync(stickerPack.getDocumentId());
			if (stickerFound == null) {
				return;
			}
			stickerFound.setState(state);
			stickerPackDao.insert(stickerFound);
		});
	}

	/**
	 * Maps paging states to the view-model flags. For example, ERROR clears both spinners and
	 * shows the error view, while LOADED and FINISHED only clear the spinners.
	 */
	public void onLoadingStateChanged(LoadingState state) {
		Timber.d("onLoadingStateChanged: %s", state);
		switch (state) {
			case LOADING_INITIAL:
				setInitialLoading(true);
				break;
			case LOADING_MORE:
				setLoadingMore(true);
				break;
			case LOADED:
			case FINISHED:
				setLoadingMore(false);
				setInitialLoading(false);
				break;
			case ERROR:
				setLoadingMore(false);
				setInitialLoading(false);
				setErrorVisible(true);
				break;
		}
	}

	/**
	 * Works like setPackState but stores the overall download fraction, a value from 0 to 1, on
	 * the stored row.
	 */
	public void setDownloadProgress(final StickerPack stickerPack, float progress) {
		appExecutors.getDiskIO().execute(() -> {
			StickerPack stickerFound = stickerPackDao.getStickerPackPerIdSync(stickerPack.getDocumentId());
			if (stickerFound == null) {
				return;
			}
			stickerFound.setDownloadProgress(progress);
			stickerPackDao.insert(stickerFound);
		});
	}

	/**
	 * The tag, when given, is stored on itemView. If the holder already holds this same
	 * whitelisted object, nothing is copied. Otherwise the holder's stickers, tray file, name,
	 * description and shares are copied onto selected, and the whitelist check and sync can run.
	 * In either case the holder is then rebound to selected.
	 */
	public void updatePack(StickerPack selected, StickerPackViewHolder selectedViewHolder, int position, Object tag, boolean additionalCheck) {
		if (selected != null && selectedViewHolder != null) {
			if (tag != null) {
				selectedViewHolder.itemView.setTag(tag);
			}
			// This is the object from the Database
			final StickerPack packFile = selectedViewHolder.getPack();
			boolean isSame = packFile == selected;
			if (isSame && selected.isWhitelisted()) {
				Timber.d("checkStickerPackWhitelisted: DB object is same DB: %s FB:%s ", selected.getName(), selected.isWhitelisted());
			} else {
				selected.setStickersInternal(packFile.getStickers());
				selected.setTrayImageFile(packFile.getTrayImageFile());
				selected.setName(packFile.getName());
				selected.setDescription(packFile.getDescription());
				selected.setShares(packFile.getShares());
				if (additionalCheck) {
					checkWhitelistAndSync(selected, selectedViewHolder, position, packFile);
				}
				Timber.d("Stickerpack updated from db %s hasStickers:%s state: %s whitelisted: %s",
					selected.getDocumentId(), packFile.getStickers() != null, packFile.getState(), selected.isWhitelisted());
			}
			selectedViewHolder.setPack(selected);
			selectedViewHolder.bind(selected, position);
		}
	}

	/**
	 * StickerStorage is created on the calling thread, before the work moves to disk IO. The task
	 * marks the pack as downloading, deletes its tray and sticker files, and then removes the pack
	 * row and all sticker rows for that id.
	 */
	public void deletePack(final StickerPack stickerPack, int position) {
		StickerStorage imageLoader = StickerStorage.create(getContext());
		appExecutors.getDiskIO().submit(() -> {
			File trayImageFile = null;
			File stickerFile = null;
			setPackState(stickerPack, StickerPack.STATE_DOWNLOADING);
			trayImageFile = imageLoader.getTrayImage(stickerPack);
			if (trayImageFile != null && trayImageFile.exists()) {
				trayImageFile.delete();
			}
			for (int j = 0; j < stickerPack.getStickers().size(); j++) {
				stickerFile = imageLoader.getStickerFileInDir(stickerPack.getStickers().get(j));
				if (stickerFile != null && stickerFile.exists()) {
					stickerFile.delete();
				}
			}
			stickerPackDao.delete(stickerPack);
			stickerDao.deleteAll(stickerPack.getDocumentId());
			if (appExecutors != null) {
				appExecutors.getMainThread().execute(() -> {
					if (recyclerView != null) {
						// Setting the same adapter again makes the RecyclerView drop and rebind
						// all its rows.
						recyclerView.setAdapter(recyclerView.getAdapter());
					}
				});
			}
		});
	}

	/**
	 * Returns early when the fragment is detached. Otherwise it asks WhitelistChecker about
	 * packToCheck's id and copies the result onto both packs. The row is rebound on the main
	 * thread only when the pack is whitelisted.
	 */
	public final void checkWhitelist(StickerPack packLocal, StickerPackViewHolder selectedViewHolder, int position, StickerPack packToCheck) {
		if (getContext() == null || selectedViewHolder == null || packToCheck == null) {
			return;
		}
		packLocal.setWhitelisted(WhitelistChecker.isWhitelisted(getContext(), packToCheck.getDocumentId()));
		packToCheck.setWhitelisted(packLocal.isWhitelisted());
		if (packLocal.isWhitelisted()) {
			appExecutors.getMainThread().execute(() -> {
				selectedViewHolder.bind(packLocal, position);
            });
		}
		Timber.d("checkStickerPackWhitelisted: %s -> DB:%s FB:%s", packToCheck.getName(), packLocal.isWhitelisted(), packToCheck.isWhitelisted());
	}

	public final void checkWhitelistAndSync(StickerPack packLocal, StickerPackViewHolder selectedViewHolder, int position, StickerPack packToCheck) {
		// This runs on the scheduled executor, and the whitelist check completes before the sync
		// conditions are read.
		appExecutors.getScheduledExecutor().execute(() -> {
			checkWhitelist(packLocal, selectedViewHolder, position, packToCheck);
			synchronized (syncingPackIds) {
				// Sync stops if the pack is not whitelisted, has no local sticker list, has an
				// empty remote list, or is already claimed. Otherwise the id is claimed while the
				// lock is still held.
				if (!packLocal.isWhitelisted() || packLocal.getStickers() == null || packToCheck.getStickers().size() <= 0 || syncingPackIds.contains(packToCheck.getDocumentId())) {
					return;
				}
				syncingPackIds.add(packToCheck.getDocumentId());
			}
			List<Sticker> dbStickersSync = stickerDao.getStickerPerPackSync(packLocal.getDocumentId());
			if (dbStickersSync != null && dbStickersSync.size() > 0) {
				// The remote list minus the stored stickers is found with removeAll, so matching
				// depends on Sticker equality. For example, 30 remote and 28 matching stored
				// stickers leave 2, which triggers an update-only download. If nothing is stored,
				// nothing is downloaded.
				List<Sticker> stickersNotSynced = new ArrayList<>(packToCheck.getStickers());
				stickersNotSynced.removeAll(new HashSet<>(dbStickersSync));
				Timber.d("sync Stickerpack: " + packToCheck.getName() + " is active and has " + dbStickersSync.size() + " (offline) items not synced: " + stickersNotSynced.size());
				if (stickersNotSynced.size() > 0) {
					downloadPack(packToCheck, position, true);
				}
			}
		});

	}

	/**
	 * A user-initiated add is a full download, so success saves the pack and counts a share.
	 */
	public void addPack(StickerPack stickerPack, int position) {
		downloadPack(stickerPack, position, false);
	}

	public void downloadPack(StickerPack pack, int position, boolean onlyUpdate) {
		// Returns without doing anything for a null pack, a pack without stickers, or one whose
		// state is already downloading.
		if (pack == null || pack.getStickers() == null || pack.getState() == StickerPack.STATE_DOWNLOADING) {
			return;
		}
		// Ad pack
		boolean ad = pack.isAd();
		// An ad pack with fewer than 3 unlocked stickers is never downloaded here. When the watch
		// count is zero and the pack has stickers, the pack and its first sticker are handed to
		// MainViewModel's static fields; otherwise an unlock toast is shown.
		if (ad && pack.getNumberOfUnlockedStickers() < 3) {
			if (RemoteConfigManager.isWatchCountZero() && pack.getStickers().size() > 0) {
				MainViewModel.currentStickerPack = pack;
				MainViewModel.pendingSticker.postValue(pack.getStickers().get(0));
			} else {
				appExecutors.getMainThread().execute(() -> Toast.makeText(getContext(), getString(R.string.toast_sticker_unlock), Toast.LENGTH_LONG).show());
			}
			return;
		}
		synchronized (packsInProgress) {
			if (packsInProgress.containsKey(pack.getDocumentId())) {
				return;
			}
			packsInProgress.put(pack.getDocumentId(), pack.getDocumentId());
		}
		appExecutors.getScheduledExecutor().execute(() -> {
			// The pack is inserted before setPackState, so the state write finds a row.
			// insertStickers skips locked stickers of ad packs.
			stickerPackDao.insert(pack);
			insertStickers(pack, pack.getStickers());
			setPackState(pack, StickerPack.STATE_DOWNLOADING);
			StickerStorage imageLoader = StickerStorage.create(getContext());
			final FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
			StorageReference storageRef = firebaseStorage.getReference();
			Collection<StorageTask> tasks = new ArrayList<>();
			StorageTask task = null;
			File file = null;
			// The tray image is fetched only when a target file exists but is not yet on disk.
			if (imageLoader.getTrayImage(pack) != null &&
				!imageLoader.getTrayImage(pack).exists()) {
				task = storageRef.child(pack.getFolder() + "/" + pack.getTrayImageFile()).getFile(imageLoader.getTrayImage(pack));
				task.addOnFailureListener(Timber::e);
				tasks.add(task);
			}
			// There is one progress slot per sticker index. Locked stickers of ad packs are
			// skipped and keep 0. For example, with 4 stickers where 2 are already on disk,
			// progress is [1,1,0,0] and the average is 0.5.
			float[] progress = new float[pack.getStickers().size()];
			for (int j = 0; j < pack.getStickers().size(); j++) {
				Sticker sticker = pack.getStickers().get(j);
				if (ad && !sticker.isUnlocked()) {
					continue;
				}
				file = imageLoader.getStickerFile(pack, sticker);
				// A file whose length differs from the sticker's expected size is downloaded
				// again.
				if (!file.exists() || file.length() != sticker.getSize()) {
					task = storageRef.child(pack.getFolder() + "/" + sticker.getFileName()).getFile(file);
					task.addOnProgressListener(new DownloadProgressListener(this, j, progress, sticker, file, pack));
					task.addOnFailureListener(e -> {
						CustomEvent event = new CustomEvent("add_pack");
						event.putCustomAttribute("failed_download_file", e.getMessage());
						Answers.getInstance().logCustom(event);
					});
					task.addOnFailureListener(Timber::e);
					tasks.add(task);
				} else {
					Timber.d("File %s already downloaded", file.getPath());
					progress[j] = 1;
					setDownloadProgress(pack, FloatStats.average(progress));
				}
			}
			StorageTask[] array = tasks.toArray(new StorageTask[0]);
			// When every file is already present the array is empty, and this success path runs
			// without any download.
			Tasks.whenAllSuccess(array).addOnSuccessListener(o -> {
				// An update-only run just marks the pack ready and releases its id; it does not
				// save the pack or count a share.
				if (onlyUpdate) {
					CustomEvent event = new CustomEvent("add_pack");
					event.putCustomAttribute("updated_name", pack.getName());
					Answers.getInstance().logCustom(event);
					setPackState(pack, StickerPack.STATE_READY);
					synchronized (packsInProgress) { packsInProgress.remove(pack.getDocumentId()); }
					return;
				}
				// Any exception while saving, counting or subscribing clears the pack again. The
				// finally block releases the id on both outcomes.
				try {
					viewModel.savePack(pack);
					packRepository.incrementShares(pack);
					CustomEvent event = new CustomEvent("add_pack");
					event.putCustomAttribute("add_name", pack.getName());
					event.putCustomAttribute("id", pack.getDocumentId());
					Answers.getInstance().logCustom(event);
					FirebaseMessaging.getInstance().subscribeToTopic("pack_" + pack.getDocumentId());
				} catch (Exception e) {
					Timber.e(e);
					clearPack(pack, position);
				} finally {
					synchronized (packsInProgress) { packsInProgress.remove(pack.getDocumentId()); }
				}
			});
			// If any download fails, the pack row is deleted and the list redrawn. A toast is
			// shown only for user-initiated adds, and the id is released.
			Task<Void> allComplete = Tasks.whenAll(array).addOnFailureListener(task1 -> {
				appExecutors.getDiskIO().submit(() -> {
					stickerPackDao.delete(pack);
					appExecutors.getMainThread().execute(() -> {
						if (recyclerView != null && recyclerView.getAdapter() != null) {
							recyclerView.getAdapter().notifyDataSetChanged();
						}
					});
				});
				CustomEvent event = new CustomEvent("add_pack");
				event.putCustomAttribute("error", "image download failed");
				Answers.getInstance().logCustom(event);
				if (!onlyUpdate) {
					appExecutors.getMainThread().execute(() -> Toast.makeText(getContext(), getString(R.string.toast_stickerpack_failed), Toast.LENGTH_SHORT).show());
				}
				synchronized (packsInProgress) { packsInProgress.remove(pack.getDocumentId()); }
			});
			// This runs on both outcomes and sets the final state: READY on success, NONE on
			// failure.
			allComplete.addOnCompleteListener(task1 -> {
				setPackState(pack, task1.isSuccessful() ? StickerPack.STATE_READY : StickerPack.STATE_NONE);
			});
		});
	}

	/**
	 * The fraction for one sticker is bytes received divided by its expected size; for example,
	 * 50,000 of 100,000 bytes gives 0.5. An out-of-range index skips that update, but the average
	 * of all slots is still stored.
	 */
	public void onDownloadProgress(int index, float[] progress, Sticker sticker, File file, StickerPack pack, FileDownloadTask.TaskSnapshot snapshot) {
		if (index >= 0 && index < progress.length) {
			progress[index] = (float) snapshot.getBytesTransferred() / sticker.getSize();
			Timber.d("File %s onProgress: %s%%", file.getPath(), progress[index] * 100);
		}
		setDownloadProgress(pack, FloatStats.average(progress));
	}

	/**
	 * Only stickers that are unlocked get inserted for ad packs; every sticker of a normal pack is
	 * inserted. A null list inserts nothing.
	 */
	public final void insertStickers(StickerPack dbStickerPack, List<Sticker> stickers) {
		if (stickers == null) {
			return;
		}
		for (int i = 0; i < stickers.size(); i++) {
			// Only insert unlocked stickers for ad packs
			if (!dbStickerPack.isAd() || stickers.get(i).isUnlocked()) {
				stickerDao.insert(stickers.get(i));
			}
		}
	}

	/**
	 * Reuses the cached options for the pack, or builds and caches them. An existing adapter is
	 * re-pointed at those options instead of being replaced. Labels are shown only for ad packs,
	 * and listening starts on every bind.
	 */
	public void bindStickerAdapter(StickerPackViewHolder holder, int position) {
		Timber.d("createStickerAdapter: %s position:%s", holder.getPack().getDocumentId(), position);
		FirestoreRecyclerOptions<Sticker> option = stickerOptionsByPack.get(holder.getPack().getDocumentId());
		if (option == null) {
			FirestoreRecyclerOptions.Builder<Sticker> builder = new FirestoreRecyclerOptions.Builder<>();
			builder.setQuery(packRepository.queryStickers(holder.getPack().getDocumentId()), Sticker.class);
			option = builder.build();
			stickerOptionsByPack.put(holder.getPack().getDocumentId(), option);
		}
		StickerAdapter stickerImagePagerAdapter = (StickerAdapter) holder.sticker_packs_list_item_image_list.getAdapter();
		if (stickerImagePagerAdapter != null) {
			stickerImagePagerAdapter.initSnapshots(option);
		} else {
			stickerImagePagerAdapter = newStickerAdapter(holder, position, option);
		}
		holder.sticker_packs_list_item_image_list.setAdapter(stickerImagePagerAdapter);
		stickerImagePagerAdapter.setShowLabel(holder.getPack().isAd());
		stickerImagePagerAdapter.startListening();
	}

	public final StickerAdapter newStickerAdapter(StickerPackViewHolder holder, int position, FirestoreRecyclerOptions<Sticker> option) {
		return new StickerAdapter(option) {
			// Live Data that has unlocked stickers updates
			public LiveData<List<Sticker>> unlockedStickers;

			// Copies each snapshot's Firestore id into its sticker and replaces the holder pack's
			// stickers with a copy of the list. Errors are logged and reported rather than thrown.
			public final ObservableSnapshotArray<Sticker> saveStickers() {
				ObservableSnapshotArray<Sticker> stickers = getSnapshots();
				try {
					// Merge the result with the FirestoreArray
					if (stickers.size() > 0) {
						for (int i = 0; i < stickers.size(); i++) {
							stickers.get(i).setDocumentId(getSnapshots().getSnapshot(i).getId());
						}
						StickerPack holderPack = holder.getPack();
						holderPack.setStickersInternal(new ArrayList<>(stickers));
					}
				} catch (Exception e) {
					Timber.e(e);
					CustomEvent event = new CustomEvent("content");
					event.putCustomAttribute("error_stickers_firestore", e.getMessage());
					Answers.getInstance().logCustom(event);
				}
				return stickers;
			}

			@Override
			public void onError(FirebaseFirestoreException e) {
				super.onError(e);
				Timber.e(e);
			}

			@Override
			public void onDataChanged() {
				// Storing stickers in the local cache
				ObservableSnapshotArray<Sticker> stickers = saveStickers();
				// The stickers are saved first, so updatePack sees the new list before the adapter
				// handles the change itself.
				updatePackSize();
				super.onDataChanged();
				checkForUnlockedStickers(stickers);
			}

			// Passes no tag and turns off the extra check, so a data change never starts a
			// whitelist sync from here.
			public final void updatePackSize() {
				try {
					// Updates pack size
					updatePack(holder.getPack(), holder, position, null, false);
					Timber.d("StickerPack updated size: %s", holder.getPack().getTotalSize());
				} catch (Exception e) {
					Timber.e(e);
					CustomEvent event = new CustomEvent("content");
					event.putCustomAttribute("error_stickers_firestore_db", e.getMessage());
					Answers.getInstance().logCustom(event);
				}
			}

			// Only ad packs are handled. Each call resubscribes to the DAO's unlocked stickers. On
			// every emission, a background task matches stickers by document id, copies the
			// unlocked flag and redraws the matching item.
			public final void checkForUnlockedStickers(ObservableSnapshotArray<Sticker> stickers) {
				final StickerPack pack = holder.getPack();
				if (pack == null || !pack.isAd()) {
					return;
				}
				if (unlockedStickers != null) {
					unlockedStickers.removeObservers(BaseListFragment.this);
				}
				unlockedStickers = stickerDao.getUnlockedStickerPerPack(pack.getDocumentId());
				unlockedStickers.observe(BaseListFragment.this, stickerList -> {
					// We have the updated stickers
					if (stickerList != null && stickers != null) {
						appExecutors.getScheduledExecutor().execute(() -> {
							try {
								for (int i = 0; i < stickers.size(); i++) {
									Sticker adPackSticker = stickers.get(i);
									if (adPackSticker == null) {
										continue;
									}
									for (int j = 0; j < stickerList.size(); j++) {
										Sticker stickerUnlocked = stickerList.get(j);
										if (stickerUnlocked == null) {
											continue;
										}
										if (ObjectsCompat.equals(adPackSticker.getDocumentId(), stickerUnlocked.getDocumentId())) {
											adPackSticker.setUnlocked(stickerUnlocked.isUnlocked());
											int index = i;
											appExecutors.getMainThread().execute(()-> {
												notifyItemChanged(index);
												// Download the pack for offline use after items were unlocked successfully
												if (pack.isWhitelisted() && !RemoteConfigManager.isWatchCountZero() && !StickerStorage.create(getContext()).getStickerFileInDir(adPackSticker).exists()) {
													downloadPack(pack, position, true);
												}
											});
										}
									}
								}
							} catch (Exception e) {
								Timber.e(e);
							}
						});
					}
				});
			}

		};
	}
}
