/*
 * One post hit with author details (user id, nickname, avatar, province, city), title and content,
 * an image list and counters, all public and filled field by field from outside.
 */
package com.ci123.recons.vo.search;

import java.util.List;

	public class PostSearch {
		/**
		 * dated is held as a long, while showdated and viewDate are strings, so the numeric and
		 * display forms are kept as separate fields.
		 */
		public long dated;
		public String id;
		public String type;
		public String pc;
		public String ageStr;
		public String reNum;
		public String viewDate;
		public int goldAdded;
		public String userCity;
		
		public int bId;
		public String userId;
		public String userProvince;
		public String title;
		public String content;
		public String showdated;

		public String avatar;
		public String isRecommend;
		public int postType;

		/**
		 * pic is an int held apart from the images list; nothing in this class keeps the two
		 * consistent.
		 */
		public int pic;
		public List<String> images;
		public String nickname;
		public String isIdentify;


	}
