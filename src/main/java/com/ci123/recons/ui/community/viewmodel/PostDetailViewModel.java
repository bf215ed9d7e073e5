/*
 * Backs a post detail screen with seven trigger LiveData, each mapped through switchMap to one
 * repository call: post detail, comment page, post delete, comment delete, comment report, comment
 * collect, and the recommended expert page. Most requests read postId, so setPostId must come
 * first. Plain fields such as order, filterId, authorId and postCollected are read only when a
 * trigger fires, so they must be set before it. The remaining flags and counters are state the
 * screen stores here and reads back; this class does not act on them.
 */
package com.ci123.recons.ui.community.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.common.share.ShareEntity;
import com.ci123.recons.base.UniversalBean;
import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.comment.CommentsListBean;
import com.ci123.recons.vo.postdetail.PostDetailBean;
import com.ci123.recons.vo.postdetail.RecommendExpertBean;

public class PostDetailViewModel extends ViewModel {

    /**
     * loadNextRecommendExpertPage pre-increments this value, so the first page it requests is 2,
     * then 3, and so on.
     */
    private int recommendPage = 1;  //加载更多专家用到
    public boolean isRecommendExpertLoading = false; //判断是否正在加载更多专家数据

    /**
     * Besides triggering the detail load, this value is read by the comment page and post delete
     * requests, so it must be set first.
     */
    final MutableLiveData<String> postId = new MutableLiveData<>();
    final MutableLiveData<Integer> page = new MutableLiveData<>();
    /**
     * Only the arrival of a non-null tag matters. The post that gets deleted is always the one in
     * postId.
     */
    final MutableLiveData<String> postDeleteTag = new MutableLiveData<>();
    final MutableLiveData<String> commentDeleteId = new MutableLiveData<>();
    final MutableLiveData<String> commentReportId = new MutableLiveData<>();
    final MutableLiveData<String> commentCollectId = new MutableLiveData<>();
    /**
     * Unlike the other triggers this one has no null check; its values come only from
     * loadNextRecommendExpertPage.
     */
    final MutableLiveData<Integer> recommendExpertPage = new MutableLiveData<>();

    /**
     * Sent with each comment page request, but changing it alone triggers nothing; a setPage call
     * must follow.
     */
    private int order;
    private String authorId;
    private String filterId = "";
    private int commentDeletePos;  // 需要删除的评论在列表中的位置
    private boolean commentHasMore = true;  // 判断评论列表是否还有更多数据
    /**
     * Cleared by setPage. It never changes the page LiveData, so rolling back starts no request.
     */
    private boolean pageRolledBack = false; // 评论页加载失败，该页算作未加载
    private boolean showMaster = false; // 是否点击查看楼主
    private boolean showNewest = false; // 是否点击最新回复
    private ShareEntity postShare;  // 分享内容
    /**
     * Sent unchanged with the collect request, so it should reflect the state before the toggle.
     */
    private String postCollected = "0"; // "0"代表未收藏，"1"代表已收藏
    private int postCommentNum = 0; // 帖子包含的评论数
    private boolean isFirstLoad =true;
    private boolean isPush;

    public PostDetailViewModel(final CommunityRepository communityRepository){
        postDetailBean = Transformations.switchMap(postId, new Function<String, LiveData<Resource<PostDetailBean>>>() {
            @Override
            public LiveData<Resource<PostDetailBean>> apply(String input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    return communityRepository.loadPostDetail(postId.getValue());
                }
            }
        });

        commentsListBean = Transformations.switchMap(page, new Function<Integer, LiveData<Resource<CommentsListBean>>>() {
            @Override
            public LiveData<Resource<CommentsListBean>> apply(Integer input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    // order and filterId are read at the moment the page changes. For example,
                    // setOrder(1) and then setPage(1) requests page 1 in order 1.
                    return communityRepository.loadCommentsList(postId.getValue(), page.getValue(), order, filterId);
                }
            }
        });

        postDeleteBean = Transformations.switchMap(postDeleteTag, new Function<String, LiveData<Resource<UniversalBean>>>() {
            @Override
            public LiveData<Resource<UniversalBean>> apply(String input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    return communityRepository.loadPostDelete(postId.getValue());
                }
            }
        });

        commentDeleteBean = Transformations.switchMap(commentDeleteId, new Function<String, LiveData<Resource<UniversalBean>>>() {
            @Override
            public LiveData<Resource<UniversalBean>> apply(String input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    return communityRepository.loadCommentDelete(commentDeleteId.getValue());
                }
            }
        });

        commentReportBean = Transformations.switchMap(commentReportId, new Function<String, LiveData<Resource<UniversalBean>>>() {
            @Override
            public LiveData<Resource<UniversalBean>> apply(String input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    // authorId must be set before setCommentReportId, because it is read here when
                    // the report fires.
                    return communityRepository.loadCommentReport(commentReportId.getValue(), authorId);
                }
            }
        });

        commentCollectBean = Transformations.switchMap(commentCollectId, new Function<String, LiveData<Resource<UniversalBean>>>() {
            @Override
            public LiveData<Resource<UniversalBean>> apply(String input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    // The collect request carries the author id and the current collected flag
                    // along with the comment id.
                    return communityRepository.loadCommentCollect(commentCollectId.getValue(), getAuthorId(), getPostCollected());
                }
            }
        });

        recommendExpertBean = Transformations.switchMap(recommendExpertPage, new Function<Integer, LiveData<Resource<RecommendExpertBean>>>() {
            @Override
            public LiveData<Resource<RecommendExpertBean>> apply(Integer input) {
                // The page number is sent as a string, for example 2 becomes "2".
                return communityRepository.getRecommendExpert(String.valueOf(input));
            }

        });
    }

    /**
     * These final fields are declared below the constructor but assigned inside it, which Java
     * allows, because initialization order follows the constructor body.
     */
    private final LiveData<Resource<PostDetailBean>> postDetailBean;

    private final LiveData<Resource<CommentsListBean>> commentsListBean;

    private final LiveData<Resource<UniversalBean>> postDeleteBean;

    private final LiveData<Resource<UniversalBean>> commentDeleteBean;

    private final LiveData<Resource<UniversalBean>> commentReportBean;

    private final LiveData<Resource<UniversalBean>> commentCollectBean;

    private final LiveData<Resource<RecommendExpertBean>> recommendExpertBean;

    public void setPostId(String postId) {
        this.postId.setValue(postId);
    }

    public String getPostId(){
        return this.postId.getValue();
    }

    public void setPage(int page) {
        // Any new page, even the same number again, ends a pending rollback before observers fire.
        pageRolledBack = false;
        this.page.setValue(page);
    }

    public int getPage(){
        // Returns 1 until a page has been set, and one less than the page set after rollBackPage.
        int page = this.page.getValue() == null ? 1 : this.page.getValue();
        // For example, if page 3 was set and its load failed, rollBackPage makes this return 2
        // while the LiveData still holds 3.
        return pageRolledBack ? page - 1 : page;
    }

    /**
     * Takes back the comment page whose load failed, without a new request, so the next load-more
     * asks for it again.
     */
    public void rollBackPage() {
        // No value is posted here, so observers of the comment list see nothing new.
        pageRolledBack = true;
    }

    public void setPostDeleteTag(String tag) {
        this.postDeleteTag.setValue(tag);
    }

    public void setCommentDeleteId(String commentDeleteId) {
        this.commentDeleteId.setValue(commentDeleteId);
    }

    public void setCommentReportId(String commentReportId) {
        this.commentReportId.setValue(commentReportId);
    }

    public void setCommentCollectId(String commentCollectId) {
        this.commentCollectId.setValue(commentCollectId);
    }

    public void loadNextRecommendExpertPage(){
        // Each call advances the page first and then triggers the request, so calling this twice
        // loads pages 2 and 3.
        recommendExpertPage.setValue(++recommendPage);
    }

    public int getPostCommentNum() {
        return postCommentNum;
    }

    public void setPostCommentNum(int postCommentNum) {
        this.postCommentNum = postCommentNum;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public int getCommentDeletePos() {
        return commentDeletePos;
    }

    public void setCommentDeletePos(int commentDeletePos) {
        // Only stored and returned; nothing in this class reads it.
        this.commentDeletePos = commentDeletePos;
    }

    public boolean isCommentHasMore() {
        return commentHasMore;
    }

    public void setCommentHasMore(boolean commentHasMore) {
        this.commentHasMore = commentHasMore;
    }

    public boolean isShowMaster() {
        return showMaster;
    }

    public void setShowMaster(boolean showMaster) {
        this.showMaster = showMaster;
    }

    public boolean isShowNewest() {
        return showNewest;
    }

    public void setShowNewest(boolean showNewest) {
        this.showNewest = showNewest;
    }

    public ShareEntity getPostShare() {
        return postShare;
    }

    public void setPostShare(ShareEntity postShare) {
        this.postShare = postShare;
    }

    public String getPostCollected() {
        return postCollected;
    }

    public void setPostCollected(String postCollected) {
        this.postCollected = postCollected;
    }

    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        isFirstLoad = firstLoad;
    }

    public LiveData<Resource<PostDetailBean>> getPostDetailBean() {
        return postDetailBean;
    }

    public LiveData<Resource<CommentsListBean>> getCommentsListBean() {
        return commentsListBean;
    }

    public LiveData<Resource<UniversalBean>> getPostDeleteBean() {
        return postDeleteBean;
    }

    public LiveData<Resource<UniversalBean>> getCommentDeleteBean() {
        return commentDeleteBean;
    }

    public LiveData<Resource<UniversalBean>> getCommentReportBean() {
        return commentReportBean;
    }

    public LiveData<Resource<UniversalBean>> getCommentCollectBean() {
        return commentCollectBean;
    }

    public LiveData<Resource<RecommendExpertBean>> getRecommendExpertBean() {
        return recommendExpertBean;
    }
}
