/*
 * Binds post comments to data-bound rows in a list adapter that works only inside a
 * PostDetailActivity, which it casts its context to for the author id, the view model and the
 * fragment manager. getView inflates the row binding or takes it from the view tag, stores it in
 * the shared binding field, then runs three helpers that all write into that field. The helpers
 * must therefore run after the field is set and before the next row is bound. The content helper
 * chooses between emoji text, a sticker image or a downloaded picture. The nested helper shows a
 * quoted comment and up to two reply previews. The click helper wires navigation and a delete
 * dialog whose choice goes to the activity's view model.
 */
package com.ci123.recons.ui.community.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.ci123.common.face.FaceConversionUtil;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ReconsItemPostCommentBinding;
import com.ci123.pregnancy.fragment.ShowPicFragment;
import com.ci123.pregnancy.fragment.bbs.user.User;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.ui.community.activity.CommentBuildingActivity;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.community.interf.OnCommentEventListener;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.comment.Comment;
import com.ci123.recons.vo.user.UserController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostCommentAdapter extends BaseAdapter implements OnCommentEventListener {

    private Context context;
    /**
     * Binding of the row being filled right now; every getView call overwrites it and all three
     * deal helpers read it, so it is only meaningful during that call.
     */
    private ReconsItemPostCommentBinding binding;

    private List<Comment> comments = new ArrayList<>();;

    /**
     * Takes a PostDetailActivity so that the later casts of context to that type hold.
     */
    public PostCommentAdapter(
            PostDetailActivity context
    ) {
        this.context = context;
    }

    public int getCount() {
        return comments.size();
    }

    public Object getItem(int position) {
        return comments.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * A supplied convertView keeps whatever visibility, layout params and listeners the previous
     * comment left on it, which is why the helpers set visibility in both branches.
     */
    public View getView(final int position, View view, ViewGroup parent) {

        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.recons_item_post_comment, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ReconsItemPostCommentBinding) view.getTag();
        }

        final Comment comment = comments.get(position);

        binding.setComment(comment);

        dealCommentContent(comment);

        dealCommentNested(comment);

        dealCommentClickEvent(comment, position);

        return view;
    }

    public List<Comment> getComments() {
        return comments;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later addComments and delComment calls
     * change that same list.
     */
    public void setComments(List<Comment> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    public void addComments(List<Comment> comments) {
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    /**
     * pos indexes the current list; a value outside 0..size-1 makes List.remove throw.
     */
    public void delComment(int pos) {
        this.comments.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Shapes the comment body: an author tag, a delete link on the signed-in user's own comments,
     * then image sizing and a choice among picture, sticker or emoji text.
     */
    private void dealCommentContent(final Comment comment) {

        // user_id must not be null here, since equals is called on it.
        if (comment.user_id.equals(((PostDetailActivity) context).postDetailViewModel.getAuthorId())) {
            binding.imgCommentTopTag.setVisibility(View.VISIBLE);
        } else {
            binding.imgCommentTopTag.setVisibility(View.GONE);
        }

        if (comment.user_id.equals(UserController.instance().getBbsId())) {
            binding.txtCommentDelete.setVisibility(View.VISIBLE);
        } else {
            binding.txtCommentDelete.setVisibility(View.GONE);
        }

        // These sizes feed both the layout params and the Glide override further down, so every
        // branch below may change them.
        int width = comment.width;
        int height = comment.height;

        // A zero or negative dimension means the size is unknown, e.g. 0 x 300 gives 0.
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the later override loads the picture at
        // its own size into a wrap-content view.
        if (width * height <= 0) {
            width = Integer.MIN_VALUE;
            height = Integer.MIN_VALUE;

            binding.imgComment.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (!TextUtils.isEmpty(comment.pic) && comment.pic.startsWith("http://www.babyforum.example/style/images/face/")) {
            width = (int) (context.getResources().getDisplayMetrics().density * width);
            height = (int) (context.getResources().getDisplayMetrics().density * height);

            binding.imgComment.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        } else {
            binding.imgComment.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            binding.imgComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(comment.pic);
                    ShowPicFragment.newInstance(comment.pic, arrayList).show(((PostDetailActivity) context).getSupportFragmentManager(), "SHOWPIC");
                }
            });
        }

        // Clears a preview listener that a recycled row may still carry from an earlier comment
        // with a regular picture.
        if (!TextUtils.isEmpty(comment.pic) && comment.pic.startsWith("http://www.babyforum.example/style/images/face/")) {
            binding.imgComment.setOnClickListener(null);
        }

        // Text content that is shown as one of the built-in sticker images
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put(CiApplication.getInstance().getString(R.string.CommentAdapter_8), R.drawable.e1);
        hashMap.put(CiApplication.getInstance().getString(R.string.CommentAdapter_9), R.drawable.e2);
        hashMap.put(CiApplication.getInstance().getString(R.string.CommentAdapter_13), R.drawable.e3);
        hashMap.put(CiApplication.getInstance().getString(R.string.CommentAdapter_10), R.drawable.e4);
        hashMap.put(CiApplication.getInstance().getString(R.string.CommentAdapter_11), R.drawable.e5);
        hashMap.put(CiApplication.getInstance().getString(R.string.CommentAdapter_12), R.drawable.e6);

        // An empty text with an http or https picture shows the picture alone, at the size worked
        // out above.
        if (TextUtils.isEmpty(comment.content)
                && URLUtil.isNetworkUrl(comment.pic)) {
            binding.txtCommentContent.setVisibility(View.GONE);
            binding.imgComment.setVisibility(View.VISIBLE);
            GlideApp.with(context)
                    .load(comment.pic)
                    .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                    .override(width, height)
                    .dontAnimate()
                    .into(binding.imgComment);
        } else {
            // Text equal to a sticker string is drawn as its drawable at a fixed 64 x 24 dp, e.g.
            // 128 x 48 px at density 2, replacing the earlier size and click listener.
            if (hashMap.containsKey(comment.content)) {
                width = (int) (64 * context.getResources().getDisplayMetrics().density);
                height = (int) (24 * context.getResources().getDisplayMetrics().density);

                binding.imgComment.setOnClickListener(null);
                binding.imgComment.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                binding.imgComment.setVisibility(View.VISIBLE);
                binding.txtCommentContent.setVisibility(View.GONE);
                binding.imgComment.setImageResource(hashMap.get(comment.content));
            } else {
                // Ordinary text goes through the emoji converter; a non-empty pic is then shown
                // under it with the same size rules.
                binding.txtCommentContent.setVisibility(View.VISIBLE);
                SpannableString spannableString = FaceConversionUtil.getInstace().getExpressionString(
                        context, comment.content + " ");
                binding.txtCommentContent.setText(spannableString);

                if (TextUtils.isEmpty(comment.pic)) {
                    binding.imgComment.setVisibility(View.GONE);
                } else {
                    binding.imgComment.setVisibility(View.VISIBLE);
                    GlideApp.with(context)
                            .load(comment.pic)
                            .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                            .override(width, height)
                            .dontAnimate()
                            .into(binding.imgComment);
                }
            }
        }
    }

    /**
     * Fills the nested box under a comment: the quoted comment when quote_user_id is non-zero, and
     * reply previews when chat_num is positive.
     */
    private void dealCommentNested(final Comment comment) {

        if (comment.quote_user_id != 0) {

            Utils.dealComment(
                    context,
                    comment.quote_content,
                    ((PostDetailActivity) context).postDetailViewModel.getAuthorId(),
                    comment.user_id,
                    String.valueOf(comment.quote_user_id),
                    "",
                    "",
                    comment.quote_nickname,
                    binding.txtNestedContent
            );

            binding.rlayoutCommentNested.setVisibility(View.VISIBLE);

        } else {

            binding.rlayoutCommentNested.setVisibility(View.GONE);

        }

        // The quote block above has already set the box's visibility; the reply branches below may
        // override it.
        if (comment.chat_num > 0) {

            if (comment.chat != null && comment.chat.size() > 0) {

                // Exactly two previews fill both floor lines; any other non-empty size shows only
                // the first entry and no more link.
                if (comment.chat.size() == 2) {

                    Utils.dealComment(
                            context,
                            comment.chat.get(0).content,
                            comment.chat.get(0).post_user_id,
                            comment.chat.get(0).top_user_id,
                            comment.chat.get(0).user_id,
                            comment.chat.get(0).to_user_id,
                            comment.chat.get(0).to_user_nick,
                            comment.chat.get(0).user_nick,
                            binding.txtNestedFloor
                    );

                    Utils.dealComment(
                            context,
                            comment.chat.get(1).content,
                            comment.chat.get(1).post_user_id,
                            comment.chat.get(1).top_user_id,
                            comment.chat.get(1).user_id,
                            comment.chat.get(1).to_user_id,
                            comment.chat.get(1).to_user_nick,
                            comment.chat.get(1).user_nick,
                            binding.txtNestedFloor2
                    );

                    binding.txtNestedFloor.setVisibility(View.VISIBLE);
                    binding.txtNestedFloor2.setVisibility(View.VISIBLE);

                    // The more link counts the replies beyond the two shown: chat_num 5 gives 3.
                    if (comment.chat_num > 2) {
                        binding.txtCommentNestedMore.setText("更多" + (comment.chat_num - 2) + "条回复");
                        binding.txtCommentNestedMore.setGravity(Gravity.CENTER);
                        binding.txtCommentNestedMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.txtCommentNestedMore.setVisibility(View.GONE);
                    }

                } else {

                    Utils.dealComment(
                            context,
                            comment.chat.get(0).content,
                            comment.chat.get(0).post_user_id,
                            comment.chat.get(0).top_user_id,
                            comment.chat.get(0).user_id,
                            comment.chat.get(0).to_user_id,
                            comment.chat.get(0).to_user_nick,
                            comment.chat.get(0).user_nick,
                            binding.txtNestedFloor
                    );

                    binding.txtNestedFloor.setVisibility(View.VISIBLE);
                    binding.txtNestedFloor2.setVisibility(View.GONE);

                    binding.txtCommentNestedMore.setVisibility(View.GONE);

                }

                // Reply previews keep the box visible even when there is no quote.
                binding.rlayoutCommentNested.setVisibility(View.VISIBLE);
            } else {
                // chat_num is positive but no previews arrived, so this case is handled like
                // having no replies.
                binding.rlayoutCommentNested.setVisibility(comment.quote_user_id != 0 ? View.VISIBLE : View.GONE);

                binding.txtNestedFloor.setVisibility(View.GONE);
                binding.txtNestedFloor2.setVisibility(View.GONE);
                binding.txtCommentNestedMore.setVisibility(View.GONE);
            }
        } else {
            // The nested layout stays visible only for a quote, with the reply previews hidden.
            binding.rlayoutCommentNested.setVisibility(comment.quote_user_id != 0 ? View.VISIBLE : View.GONE);

            binding.txtNestedFloor.setVisibility(View.GONE);
            binding.txtNestedFloor2.setVisibility(View.GONE);
            binding.txtCommentNestedMore.setVisibility(View.GONE);
        }
    }

    /**
     * Each lambda captures this comment and position at bind time.
     */
    private void dealCommentClickEvent(final Comment comment, final int position) {

        ViewClickHelper.durationDefault(binding.imgAuthorAvatar, v -> {
            Intent uIntent = new Intent(context, User.class);
            uIntent.putExtra("user_id", comment.user_id);
            context.startActivity(uIntent);
        });

        ViewClickHelper.durationDefault(binding.txtCommentNestedMore, v -> {
            Intent intent = new Intent(context, CommentBuildingActivity.class);
            // comment.id must be a numeric string, because parseInt throws NumberFormatException
            // otherwise; position is sent as a string.
            intent.putExtra("reply_id", Integer.parseInt(comment.id));
            intent.putExtra("floor", comment.floor);
            intent.putExtra("source", "dialog");
            intent.putExtra("position", String.valueOf(position));
            context.startActivity(intent);
        });

        // Carries the same extras as the more link plus is_show_keyboard set to true.
        ViewClickHelper.durationDefault(binding.txtCommentMore, v -> {
            Intent intent = new Intent(context, CommentBuildingActivity.class);
            intent.putExtra("reply_id", Integer.parseInt(comment.id));
            intent.putExtra("floor", comment.floor);
            intent.putExtra("source", "dialog");
            intent.putExtra("is_show_keyboard", true);
            intent.putExtra("position", String.valueOf(position));
            context.startActivity(intent);
        });

        ViewClickHelper.durationDefault(binding.txtCommentDelete, v -> {

            final String[] items = {
                    CiApplication.getInstance().getString(R.string.delete),
                    CiApplication.getInstance().getString(R.string.cancel)
            };

            AlertDialog alertDialog2 = new AlertDialog.Builder(v.getContext(), AlertDialog.THEME_HOLO_LIGHT)
                    .setTitle(CiApplication.getInstance().getString(R.string.choose))
                    .setItems(items, (dialog, item) -> {

                        // Index 0 is the delete entry, and cancel only closes the list dialog. No
                        // row is removed here; the position and id are handed to the view model.
                        if (item == 0) {
                            ((PostDetailActivity) context).postDetailViewModel.setCommentDeletePos(position);

                            ((PostDetailActivity) context).postDetailViewModel.setCommentDeleteId(String.valueOf(comment.id));
                        }
                    }).create();

            alertDialog2.show();
            
        });

    }

}
