/*
 * Declares the operations for the pregnancy picture album: fetch, delete and upload pictures, and
 * parse a fetch reply into Album objects.
 */
package com.ci123.pregnancy.bean;

import io.reactivex.Observable;

import java.util.List;

public interface PregImgInteractor {
    Observable<List<Album>> getPregImgs();
    Observable<String> deletePregImg(Album mAlbum);
    Observable<String> addPregImgs(Album mAlbum);
    List<Album> parsePregImgs(String json);

}
