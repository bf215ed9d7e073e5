package com.ci123.pregnancy.ui.potbelied.data.bean;

import com.ci123.recons.vo.BaseBean;

/**
 * The answer to a belly photo upload: the stored photo.
 */
public class AlbumUploadResponseBean extends BaseBean<AlbumBean.Album> {
}
