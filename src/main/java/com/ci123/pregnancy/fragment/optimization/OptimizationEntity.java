/*
 * Holds the parsed sections of one 优选 page response as plain lists. The lists are filled through
 * the setters and read back through the getters. No member copies, checks or defaults a list, so a
 * getter returns exactly what was last set, and null for a section that was never set.
 */
package com.ci123.pregnancy.fragment.optimization;

import com.ci123.pregnancy.ad.AdEntity;
import java.util.List;

/**
 * All sections of the 优选 page as parsed from one response; a section missing from the response stays null.
 */
public class OptimizationEntity {
    /**
     * Ad items use the shared AdEntity type from the ad package rather than a type of this
     * package.
     */
    private List<AdEntity> adEntities;
    private List<BannerEntity> bannerEntities;
    private List<PrefectureEntity> prefectureEntities;
    private List<EssentialEntity> essentialEntities;
    /**
     * Has the same element type as essentialEntities but is a separate list, so setting one never
     * changes the other.
     */
    private List<EssentialEntity> essentialSortEntities;
    /**
     * The getter and setter names follow this field's spelling, so renaming the field alone leaves
     * the accessor names as they are.
     */
    private List<HotActEntity> hotActEntityies;
    private List<CatEntity> catEntities;

    public List<AdEntity> getAdEntities() {
        return adEntities;
    }

    public void setAdEntities(List<AdEntity> adEntities) {
        this.adEntities = adEntities;
    }

    public List<BannerEntity> getBannerEntities() {
        return bannerEntities;
    }

    public void setBannerEntities(List<BannerEntity> bannerEntities) {
        this.bannerEntities = bannerEntities;
    }

    public List<PrefectureEntity> getPrefectureEntities() {
        return prefectureEntities;
    }

    public void setPrefectureEntities(List<PrefectureEntity> prefectureEntities) {
        this.prefectureEntities = prefectureEntities;
    }

    public List<EssentialEntity> getEssentialEntities() {
        return essentialEntities;
    }

    public void setEssentialEntities(List<EssentialEntity> essentialEntities) {
        this.essentialEntities = essentialEntities;
    }

    public List<EssentialEntity> getEssentialSortEntities() {
        return essentialSortEntities;
    }

    public void setEssentialSortEntities(List<EssentialEntity> essentialSortEntities) {
        this.essentialSortEntities = essentialSortEntities;
    }

    public List<HotActEntity> getHotActEntityies() {
        return hotActEntityies;
    }

    public void setHotActEntityies(List<HotActEntity> hotActEntityies) {
        this.hotActEntityies = hotActEntityies;
    }

    public List<CatEntity> getCatEntities() {
        return catEntities;
    }

    public void setCatEntities(List<CatEntity> catEntities) {
        this.catEntities = catEntities;
    }

}
