/*
 * Binds the comment list of a post detail screen into a RecyclerView with three row kinds:
 * ordinary comments, image ads and video ads. noHeadType picks the row type from each comment's
 * isAd flag, and multiLayoutId turns that type into a layout. Ordinary rows pass through four
 * steps in order: content, nested replies, click handlers, then the plus badge. Deleting a comment
 * does not touch the list here; the dialog only writes the index and id into the host activity's
 * postDetailViewModel. delComment is the method that removes a row by data index. The host
 * PostDetailActivity supplies resources, the fragment manager and the view model.
 */
package com.ci123.recons.ui.community.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import com.ci123.common.face.FaceConversionUtil;
import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ReconsItemCommentImageBinding;
import com.ci123.pregnancy.databinding.ReconsItemCommentVideoBinding;
import com.ci123.pregnancy.databinding.ReconsItemPostCommentBinding;
import com.ci123.pregnancy.fragment.ShowPicFragment;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.helper.VideoHelper;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.community.activity.CommentBuildingActivity;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.comment.Comment;
import com.ci123.recons.vo.user.UserController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReconsPostCommentAdapter extends BaseRvAdapter<Comment> {

    /**
     * Host activity, used as the Glide and Intent context, for display density, for the fragment
     * manager of the picture viewer, and for postDetailViewModel, which gives the post author id
     * and receives delete requests.
     */
    private PostDetailActivity context;

    public ReconsPostCommentAdapter(PostDetailActivity context) {
        this.context = context;
    }

    @Override
    public int layoutId() {
        return 0;
    }

    @Override
    public int brId() {
        return 0;
    }

    @Override
    public int emptyId() {
        return R.layout.recons_empty_comment;
    }

    /**
     * NORMAL, IMAGE and VIDEO each get their own row layout; any other type is passed to the base
     * class.
     */
    @Override
    protected int multiLayoutId(int viewType) {
        if (viewType == Commons.ListItemType.NORMAL.nativeInt) {
            return R.layout.recons_item_post_comment;
        }else if (viewType == Commons.ListItemType.IMAGE.nativeInt){
            return R.layout.recons_item_comment_image;
        }else if (viewType == Commons.ListItemType.VIDEO.nativeInt){
            return R.layout.recons_item_comment_video;
        }
        return super.multiLayoutId(viewType);
    }

    @Override
    protected int multiBrId(int viewType) {
        return 19;
    }

    /**
     * With a header, adapter position 0 is the header, so data is read one lower; e.g. position 3
     * reads getData().get(2). Non-ad comments are always NORMAL, while an ad uses its own
     * modeType, which needs to equal IMAGE or VIDEO to get an ad layout.
     */
    @Override
    protected int noHeadType(int position) {
        int realPosition = position;
        if (getHeadBinding() != null) {
            realPosition = position - 1;
        }
        boolean isAd = getData().get(realPosition).isAd;
        return isAd ? getData().get(realPosition).modeType : Commons.ListItemType.NORMAL.nativeInt;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Comment> holder, int position) {
        // The base binding runs first; the branches below only add view-specific work on top of
        // it.
        super.onBindViewHolder(holder, position);
        int realPosition = getRealPosition(holder);
        // Dispatch goes by the concrete binding class that the layout produced, not by the view
        // type number.
        if (holder.binding instanceof ReconsItemPostCommentBinding) {
            ReconsItemPostCommentBinding binding = (ReconsItemPostCommentBinding) holder.binding;

            final Comment comment = getData().get(realPosition);
            
            // Rows are recycled, so the helpers set visibility in both branches of most checks
            // rather than only when showing a view.
            dealCommentContent(binding, comment);
            dealCommentNested(binding, comment);
            dealCommentClickEvent(binding, comment, realPosition);
            dealPlusIcon(comment.isPlus,binding);
        } else if (holder.binding instanceof ReconsItemCommentImageBinding){
            ReconsItemCommentImageBinding imgBinding = (ReconsItemCommentImageBinding) holder.binding;
            // The ad tag click drops the ad from the data by the holder's current index at click
            // time.
            ViewClickHelper.durationDefault(imgBinding.imgAdTag, v->{
                // The index is read when the tag is clicked, not at bind time, because earlier
                // removals shift rows. The data entry is removed by its real index, while the
                // notification uses the adapter position, which counts the header.
                int adapterPos = holder.getAdapterPosition();
                data.remove(getRealPosition(holder));
                notifyItemRemoved(adapterPos);
            });
        } else if (holder.binding instanceof ReconsItemCommentVideoBinding){
            ReconsItemCommentVideoBinding videoBinding = (ReconsItemCommentVideoBinding)holder.binding;
            // The player receives the ad's pic and video fields, an empty string and the adapter
            // position.
            VideoHelper.inject(videoBinding.getRoot().getContext(), videoBinding.videoItemPlayer, getData().get(realPosition).pic, getData().get(realPosition).video, "", position);
            ViewClickHelper.durationDefault(videoBinding.imgAdTag, v->{
                int adapterPos = holder.getAdapterPosition();
                data.remove(getRealPosition(holder));
                notifyItemRemoved(adapterPos);
            });
        }
    }

    /**
     * pos is a data index; the row notified is pos+1 because adapter rows sit one ahead of the
     * data, e.g. data index 2 is row 3. A pos at or past the data size is ignored.
     */
    public void delComment(int pos) {
        if (pos < getData().size()) {
            getData().remove(pos);
            notifyItemRemoved(pos+1);
        }
    }

    /**
     * Shows the top tag when the commenter is the post author and the delete link when the
     * commenter is the current user's bbs id. It then sizes the picture and picks one of three
     * displays: picture only, a built-in sticker, or converted text with an optional picture.
     */
    private void dealCommentContent(ReconsItemPostCommentBinding binding, final Comment comment){
        if (comment.user_id.equals(context.postDetailViewModel.getAuthorId())) {
            binding.imgCommentTopTag.setVisibility(View.VISIBLE);
        } else {
            binding.imgCommentTopTag.setVisibility(View.GONE);
        }

        if (comment.user_id.equals(UserController.instance().getBbsId())) {
            binding.txtCommentDelete.setVisibility(View.VISIBLE);
        } else {
            binding.txtCommentDelete.setVisibility(View.GONE);
        }

        // 处理评论
        int width = comment.width;
        int height = comment.height;
        // The product is positive when both sizes are positive. Pictures under the face path treat
        // the sizes as dp and scale by density, e.g. 40 at density 3 gives 120 px. Other pictures
        // use the sizes as pixels and open a full-screen viewer on click.
        if (width * height > 0) {
            if (!TextUtils.isEmpty(comment.pic) && comment.pic.startsWith("http://www.faces.example/style/images/face/")) {
                width = (int) (width * context.getResources().getDisplayMetrics().density);
                height = (int) (height * context.getResources().getDisplayMetrics().density);
                binding.imgComment.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            } else {
                binding.imgComment.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                ViewClickHelper.durationDefault(binding.imgComment, v->{
                    List<String> pathList = new ArrayList<>();
                    pathList.add(comment.pic);
                    // The viewer gets a one-element list that holds only this picture.
                    ShowPicFragment.newInstance(comment.pic, pathList).show(context.getSupportFragmentManager(), "SHOWPIC");
                });
            }
        } else {
            // Integer.MIN_VALUE lets Glide load the image at its original size
            width = height = Integer.MIN_VALUE;
            binding.imgComment.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // Face pictures get their listener cleared so that a listener left on a recycled row does
        // not open the viewer for them.
        if (!TextUtils.isEmpty(comment.pic) && comment.pic.startsWith("http://www.faces.example/style/images/face/")){
            binding.imgComment.setOnClickListener(null);
        }


        // Built again on each bind: six string resources map to drawables e1 to e6, and content
        // exactly equal to a key is drawn as that sticker instead of text.
        HashMap<String, Integer> imageId = new HashMap<>();
        imageId.put(CiApplication.getInstance().getString(R.string.CommentAdapter_8), R.drawable.e1);
        imageId.put(CiApplication.getInstance().getString(R.string.CommentAdapter_9), R.drawable.e2);
        imageId.put(CiApplication.getInstance().getString(R.string.CommentAdapter_13), R.drawable.e3);
        imageId.put(CiApplication.getInstance().getString(R.string.CommentAdapter_10), R.drawable.e4);
        imageId.put(CiApplication.getInstance().getString(R.string.CommentAdapter_11), R.drawable.e5);
        imageId.put(CiApplication.getInstance().getString(R.string.CommentAdapter_12), R.drawable.e6);
        // The picture-only case needs empty content and a pic that URLUtil counts as an http or
        // https URL; the text view is hidden.
        if (TextUtils.isEmpty(comment.content) && URLUtil.isNetworkUrl(comment.pic)) {
            binding.txtCommentContent.setVisibility(View.GONE);
            binding.imgComment.setVisibility(View.VISIBLE);
            GlideApp.with(context).load(comment.pic).placeholder(new ColorDrawable(Color.argb(75,159,159,159))).override(width, height).dontAnimate().into(binding.imgComment);
        } else if (imageId.containsKey(comment.content)) {
            // Stickers use a fixed 64 by 24 dp box; at density 2 that is 128 by 48 px.
            width = (int) (64 * context.getResources().getDisplayMetrics().density);
            height = (int) (24 * context.getResources().getDisplayMetrics().density);
            binding.imgComment.setOnClickListener(null);
            binding.imgComment.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            binding.imgComment.setVisibility(View.VISIBLE);
            binding.txtCommentContent.setVisibility(View.GONE);
            binding.imgComment.setImageResource(imageId.get(comment.content));
        } else {
            binding.txtCommentContent.setVisibility(View.VISIBLE);
            SpannableString spannableString = FaceConversionUtil.getInstace().getExpressionString(context, comment.content + " ");
            binding.txtCommentContent.setText(spannableString);
            if (TextUtils.isEmpty(comment.pic)) {
                binding.imgComment.setVisibility(View.GONE);
            } else {
                binding.imgComment.setVisibility(View.VISIBLE);
                // override gets either the size worked out above or Integer.MIN_VALUE from the
                // no-size branch.
                GlideApp.with(context)
                        .load(comment.pic)
                        .placeholder(new ColorDrawable(Color.argb(75,159,159,159)))
                        .override(width, height).dontAnimate()
                        .into(binding.imgComment);
            }
        }
    }
    /**
     * Fills the quote block and up to two preview lines of floor replies. The quote shows when
     * quote_user_id is non-zero, and Utils.dealComment writes the formatted quote into
     * txtNestedContent.
     */
    private void dealCommentNested(ReconsItemPostCommentBinding binding, final Comment comment){
        // 处理嵌套评论
        if (comment.quote_user_id != 0) {

            Utils.dealComment(context, comment.quote_content, context.postDetailViewModel.getAuthorId(), comment.user_id, comment.quote_user_id+"", "", "", comment.quote_nickname, binding.txtNestedContent);
            binding.rlayoutCommentNested.setVisibility(View.VISIBLE);
        } else {
            binding.rlayoutCommentNested.setVisibility(View.GONE);
        }


        // 处理楼中楼
        if (comment.chat_num > 0) {
            // chat_num counts all floor replies while chat holds at most the ones previewed; with
            // chat_num above zero but no chat entries the nested block shows only a quote.
            if (comment.chat != null && comment.chat.size() > 0) {

                // Exactly two preview entries fill both lines. Any other non-zero count, one or
                // more than two, shows only the first entry.
                if (comment.chat.size() == 2) {
                    Utils.dealComment(context, comment.chat.get(0).content, comment.chat.get(0).post_user_id, comment.chat.get(0).top_user_id, comment.chat.get(0).user_id, comment.chat.get(0).to_user_id, comment.chat.get(0).to_user_nick, comment.chat.get(0).user_nick, binding.txtNestedFloor);
                    Utils.dealComment(context, comment.chat.get(1).content, comment.chat.get(1).post_user_id, comment.chat.get(1).top_user_id, comment.chat.get(1).user_id, comment.chat.get(1).to_user_id, comment.chat.get(1).to_user_nick, comment.chat.get(1).user_nick, binding.txtNestedFloor2);
                    binding.txtNestedFloor.setVisibility(View.VISIBLE);
                    binding.txtNestedFloor2.setVisibility(View.VISIBLE);

                    // The "more" label shows how many replies the two previews leave out; e.g.
                    // chat_num 5 shows 3.
                    if (comment.chat_num > 2) {
                        binding.txtCommentNestedMore.setText("更多" + (comment.chat_num - 2) + "条回复");
                        binding.txtCommentNestedMore.setGravity(Gravity.CENTER);
                        binding.txtCommentNestedMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.txtCommentNestedMore.setVisibility(View.GONE);
                    }
                } else {

                    Utils.dealComment(context, comment.chat.get(0).content, comment.chat.get(0).post_user_id, comment.chat.get(0).top_user_id, comment.chat.get(0).user_id, comment.chat.get(0).to_user_id, comment.chat.get(0).to_user_nick, comment.chat.get(0).user_nick, binding.txtNestedFloor);
                    binding.txtNestedFloor.setVisibility(View.VISIBLE);
                    binding.txtNestedFloor2.setVisibility(View.GONE);
                    binding.txtCommentNestedMore.setVisibility(View.GONE);
                }
                binding.rlayoutCommentNested.setVisibility(View.VISIBLE);
            } else {
                binding.rlayoutCommentNested.setVisibility(comment.quote_user_id != 0 ? View.VISIBLE : View.GONE);
                binding.txtNestedFloor.setVisibility(View.GONE);
                binding.txtNestedFloor2.setVisibility(View.GONE);
            }
        } else {
            binding.rlayoutCommentNested.setVisibility(comment.quote_user_id != 0 ? View.VISIBLE : View.GONE);
            binding.txtNestedFloor.setVisibility(View.GONE);
            binding.txtNestedFloor2.setVisibility(View.GONE);
            binding.txtCommentNestedMore.setVisibility(View.GONE);
        }
    }
    /**
     * Both "more" links open CommentBuildingActivity with the reply id, the floor, source "dialog"
     * and the data index from bind time as a string. Integer.parseInt throws if comment.id is not
     * numeric.
     */
    private void dealCommentClickEvent(ReconsItemPostCommentBinding binding, final Comment comment, final int position){
        // click
        ViewClickHelper.durationDefault(binding.txtCommentNestedMore,v->{
                Intent intent = new Intent(context, CommentBuildingActivity.class);
                intent.putExtra("reply_id", Integer.parseInt(comment.id));
                intent.putExtra("floor", comment.floor);//整层评论信息都带走
                intent.putExtra("source", "dialog");
                intent.putExtra("position", String.valueOf(position));
                context.startActivity(intent);
        });

        ViewClickHelper.durationDefault(binding.txtCommentMore,v -> {
            Intent intent = new Intent(context, CommentBuildingActivity.class);
            intent.putExtra("reply_id", Integer.parseInt(comment.id));
            intent.putExtra("floor", comment.floor);//整层评论信息都带走
            intent.putExtra("source", "dialog");
            // Only the reply link asks the next screen to open the keyboard; the nested "more"
            // link does not.
            intent.putExtra("is_show_keyboard", true);
            intent.putExtra("position", String.valueOf(position));
            context.startActivity(intent);
        });

        ViewClickHelper.durationDefault(binding.txtCommentDelete,v -> {
            String[] items = {CiApplication.getInstance().getString(R.string.delete),
                    CiApplication.getInstance().getString(R.string.cancel)};
            // Choosing item 0 (delete) stores the index and id in the view model; cancel does
            // nothing. indexOf runs when the item is chosen, so it reflects removals made since
            // bind, and it gives -1 if the comment is no longer in the list.
            AlertDialog dialog = new AlertDialog.Builder(v.getContext(), AlertDialog.THEME_HOLO_LIGHT).setTitle(context.getString(R.string.choose)).setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    if (item == 0) {
                        context.postDetailViewModel.setCommentDeletePos(getData().indexOf(comment));
                        context.postDetailViewModel.setCommentDeleteId(String.valueOf(comment.id));
                    }
                }
            }).create();
            dialog.show();
        });
    }

    /**
     * When shown, the badge links to a web page and runs its frame animation. When hidden, the
     * animation is stopped so that a recycled row does not keep animating.
     */
    private void dealPlusIcon(boolean isPlus,ReconsItemPostCommentBinding binding){
        if (isPlus) {
            ViewClickHelper.durationDefault(binding.ivPlusAnim, v->{
                KotlinClickHandler.INSTANCE.navigateToWebView(v, "https://plus.example/user/plus");
            });
            binding.ivPlusAnim.setVisibility(View.VISIBLE);
            startPlusAnim(binding);
        } else {
            binding.ivPlusAnim.setVisibility(View.GONE);
            stopPlusAnim(binding);
        }
    }

    private void startPlusAnim(ReconsItemPostCommentBinding binding) {
        // The resource is set first so that getDrawable returns it; start runs only if it is an
        // AnimationDrawable.
        binding.ivPlusAnim.setImageResource(R.drawable.anim_plus_highlight);
        Drawable drawable = binding.ivPlusAnim.getDrawable();
        if(drawable instanceof AnimationDrawable){
            ((AnimationDrawable) drawable).start();
        }
    }

    /**
     * Stops whatever drawable is current; nothing happens if there is none or it is not an
     * AnimationDrawable.
     */
    private void stopPlusAnim(ReconsItemPostCommentBinding binding) {
        Drawable drawable = binding.ivPlusAnim.getDrawable();
        if(drawable instanceof AnimationDrawable){
            ((AnimationDrawable) drawable).stop();
        }
    }
}
