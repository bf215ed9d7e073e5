package com.ci123.pregnancy.fragment.diary;

import java.util.List;

import io.reactivex.Observable;

/**
 * Reads and writes the user's diaries on the server.
 */
public interface DiaryInteractor {
    Observable<String> addDiary(DiaryUtils mDiary);

    Observable<String> editDiary(DiaryUtils mDiary);

    Observable<List<DiaryUtils>> getDiaries(int page);

    Observable<String> deleteDiary(int id);

    /**
     * Synchronous, unlike the other methods, which return Observables.
     */
    List<DiaryUtils> parseDiaries(String json);
}
