/*
 * Binds a list of UniComment items into a RecyclerView through BaseRvAdapter. Each item gets one
 * of three layouts: a text comment, an image ad or a video ad, and an empty-state layout is also
 * supplied. For ordinary comments, onBindViewHolder wires the like control, the avatar and image
 * taps, a five-line collapse with a see-all label, and a plus badge animation. For ad items it
 * wires a tag that removes the item. Like taps come back through onLikeClick, which edits isLike
 * and likeNum in the same data list. mContext is kept from the last bind so that callback can show
 * a dialog.
 */
package com.ci123.recons.ui.remind.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.RegexUtils;
import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.pb.babyremind.utils.FavourableCommentDialogHelper;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsEmptyCommentBinding;
import com.ci123.pregnancy.databinding.ReconsItemUniCommentBinding;
import com.ci123.pregnancy.databinding.ReconsItemUniCommentImageBinding;
import com.ci123.pregnancy.databinding.ReconsItemUniCommentVideoBinding;
import com.ci123.pregnancy.fragment.ShowPicFragment;
import com.ci123.pregnancy.helper.VideoHelper;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.user.activity.OtherHomeActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.unicomment.UniComment;
import com.ci123.recons.widget.LikeView;

import java.util.ArrayList;
import java.util.List;

public class UniCommentAdapter extends BaseRvAdapter<UniComment> implements LikeView.OnLikeClickListener{
    /**
     * type is never used for layout choice; it is only handed to every LikeView through
     * initLikeInfo.
     */
    public UniCommentAdapter(int type) {
        this.type = type;

    }


    /**
     * Only emptiness matters. A non-empty id makes the next bind of the item at data index 0 flash
     * a highlight, after which the field is cleared.
     */
    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    private String commentId = "";
    private int type;

    @Override
    public int layoutId() {
        return 0;
    }

    @Override
    protected int multiLayoutId(int viewType) {
        // Maps the view types produced by noHeadType to layouts; any other type is passed to the
        // base class.
        if (viewType == Commons.ListItemType.NORMAL.nativeInt) {
            return R.layout.recons_item_uni_comment;
        } else if (viewType == Commons.ListItemType.IMAGE.nativeInt) {
            return R.layout.recons_item_uni_comment_image;
        } else if (viewType == Commons.ListItemType.VIDEO.nativeInt) {
            return R.layout.recons_item_uni_comment_video;
        } else {
            return super.multiLayoutId(viewType);
        }
    }

    @Override
    protected int multiBrId(int viewType) {
        return 19;
    }

    @Override
    protected int noHeadType(int position) {
        // When a header binding exists, adapter position 0 is the header, so position 1 maps to
        // data index 0. Ad items use their own modeType as the view type and every non-ad item is
        // NORMAL, so an ad whose modeType matches none of the three known types falls through to
        // super.multiLayoutId.
        int realPosition = position;
        if (getHeadBinding() != null) realPosition -= 1;
        if (data.get(realPosition).isAd) {
            return data.get(realPosition).modeType;
        } else {
            return Commons.ListItemType.NORMAL.nativeInt;
        }
    }

    @Override
    public int brId() {
        return 0;
    }

    @Override
    public int emptyId() {
        return R.layout.recons_empty_comment;
    }

    @Override
    public BaseHolder<UniComment> onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    private Context mContext;
    @Override
    public void onBindViewHolder(final BaseHolder<UniComment> holder, final int position) {
        super.onBindViewHolder(holder, position);
        // realPosition is the data index used by every data.get below and captured by the click
        // lambdas at bind time.
        final int realPosition = getRealPosition(holder);
        // Overwritten on each bind, so onLikeClick always uses the context of the most recently
        // bound row.
        mContext = holder.binding.getRoot().getContext();
        if (holder.binding instanceof ReconsItemUniCommentBinding) {
            // The field is cleared right after tinting, so the highlight happens once. The timer's
            // empty onTick is irrelevant; only onFinish, after 2000 ms, restores the white
            // background on the same holder.
            if (realPosition == 0 && !TextUtils.isEmpty(commentId)) {
                ((ReconsItemUniCommentBinding) holder.binding).layoutOuter.setBackgroundColor(holder.binding.getRoot().getContext().getResources().getColor(R.color.common_base_15_trans));
                commentId = "";
                CountDownTimer countDownTimer = new CountDownTimer(2 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        ((ReconsItemUniCommentBinding) holder.binding).layoutOuter.setBackgroundColor(holder.binding.getRoot().getContext().getResources().getColor(R.color.common_white));
                    }
                };
                countDownTimer.start();
            }
            ((ReconsItemUniCommentBinding) holder.binding).likeComment.setOnLikeClickListener(this);
            ((ReconsItemUniCommentBinding) holder.binding).likeComment.initLikeInfo(realPosition, data.get(realPosition).isLike, type, data.get(realPosition).id, data.get(realPosition).likeNum);
            ViewClickHelper.durationDefault(((ReconsItemUniCommentBinding) holder.binding).imgCommentAuthorAvatar, v -> {
                Intent intent = new Intent(v.getContext(), OtherHomeActivity.class);
                intent.putExtra("user_id", data.get(realPosition).userId);
                v.getContext().startActivity(intent);
            });

            ViewClickHelper.durationDefault(((ReconsItemUniCommentBinding) holder.binding).contentImg, v -> {
                if (v.getContext() instanceof FragmentActivity) {
                    // Only the first image is shown, wrapped in a one-entry list. The item must
                    // have at least one image, or get(0) throws.
                    String img = data.get(realPosition).images.get(0).url;
                    List<String> list = new ArrayList<>();
                    list.add(img);
                    ShowPicFragment imgFragment = ShowPicFragment.newInstance(img, list);
                    imgFragment.show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), ShowPicFragment.class.getSimpleName());
                }
            });

            ((ReconsItemUniCommentBinding) holder.binding).expandableText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 100 ms after binding so the text view has laid out and getLineCount is
                    // meaningful. Over five lines it is clipped to five and the see-all label is
                    // shown; otherwise the label is hidden.
                    if (((ReconsItemUniCommentBinding) holder.binding).expandableText.getLineCount() > 5) {
                        ((ReconsItemUniCommentBinding) holder.binding).expandableText.setMaxLines(5);
                        ((ReconsItemUniCommentBinding) holder.binding).seeAllTxt.setVisibility(View.VISIBLE);
                    } else {
                        ((ReconsItemUniCommentBinding) holder.binding).seeAllTxt.setVisibility(View.GONE);
                    }
                }
            }, 100);
            // Tapping see all lifts the line limit completely and then hides the label itself.
            ViewClickHelper.durationDefault(((ReconsItemUniCommentBinding) holder.binding).seeAllTxt, v -> {
                ((ReconsItemUniCommentBinding) holder.binding).expandableText.setMaxLines(Integer.MAX_VALUE);
                v.setVisibility(View.GONE);
            });
            // Called on every bind so a recycled row does not keep another item's badge or
            // animation.
            dealPlusIcon(data.get(realPosition).isPlus, ((ReconsItemUniCommentBinding) holder.binding));
        } else if (holder.binding instanceof ReconsEmptyCommentBinding) {
            // The empty layout is made visible only when the data list has no items.
            if (data.size() == 0) {
                ((ReconsEmptyCommentBinding) holder.binding).layoutEmpty.setVisibility(View.VISIBLE);
            }
        } else if (holder.binding instanceof ReconsItemUniCommentImageBinding) {
            ReconsItemUniCommentImageBinding binding = (ReconsItemUniCommentImageBinding) holder.binding;

            // Removes by data index but notifies with the adapter position, which already counts
            // any header; both values are fixed when the row was bound.
            ViewClickHelper.durationDefault(binding.imgAdTag, v -> {
                data.remove(realPosition);
                notifyItemRemoved(position);
            });
        } else if (holder.binding instanceof ReconsItemUniCommentVideoBinding) {
            ReconsItemUniCommentVideoBinding binding = (ReconsItemUniCommentVideoBinding) holder.binding;
            // Receives the first image's url, the item's video, an empty string and the adapter
            // position, so a video ad also needs a non-empty images list.
            VideoHelper.inject(binding.getRoot().getContext(), binding.videoItemPlayer, getData().get(realPosition).images.get(0).url, getData().get(realPosition).video, "", position);
            ViewClickHelper.durationDefault(binding.imgAdTag, v -> {
                data.remove(realPosition);
                notifyItemRemoved(position);
            });
        }

    }
    /**
     * When shown, the badge opens a web page on tap and runs its frame animation. When hidden, any
     * running animation on the reused view is stopped.
     */
    private void dealPlusIcon(boolean isShow, ReconsItemUniCommentBinding binding) {
        if (isShow) {
            ViewClickHelper.durationDefault(binding.ivPlusAnim, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KotlinClickHandler.INSTANCE.navigateToWebView(v, "https://portal.example/user/plus");
                }
            });
            binding.ivPlusAnim.setVisibility(View.VISIBLE);
            startPlusAnim(binding);
        } else {
            binding.ivPlusAnim.setVisibility(View.GONE);
            stopPlusAnim(binding);
        }
    }

    private void startPlusAnim(ReconsItemUniCommentBinding binding) {
        // The resource is set again on every start, and the animation starts only if the resulting
        // drawable is an AnimationDrawable.
        binding.ivPlusAnim.setImageResource(R.drawable.anim_plus_highlight);
        Drawable drawable = binding.ivPlusAnim.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    private void stopPlusAnim(ReconsItemUniCommentBinding binding) {
        Drawable drawable = binding.ivPlusAnim.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
    }



    /**
     * pos is the data index given in initLikeInfo. likeNum is treated as a count only when it is
     * all digits: liking turns "12" into "13" and any non-numeric value into "1"; unliking turns
     * "12" into "11" and leaves non-numeric values as they are. A digit string beyond int range
     * makes parseInt throw. Only a like shows the favourable-comment dialog, and no notify call is
     * made here.
     */
    @Override
    public void onLikeClick(int pos, boolean isLike) {
        data.get(pos).isLike = isLike;
        if (isLike) {
            if (RegexUtils.isMatch("^[0-9]+$", data.get(pos).likeNum)) {
                data.get(pos).likeNum = String.valueOf(Integer.parseInt(data.get(pos).likeNum) + 1);
            } else {
                data.get(pos).likeNum = "1";
            }

            if (mContext != null) {
                FavourableCommentDialogHelper.dealFavourableCommentDialog(mContext);
            }

        } else {
            if (RegexUtils.isMatch("^[0-9]+$", data.get(pos).likeNum)) {
                data.get(pos).likeNum = String.valueOf(Integer.parseInt(data.get(pos).likeNum) - 1);
            }
        }

    }

}
