package cn.valnodex.bean.goodsinfo;

import java.io.Serializable;

/**
 * The reviews of a goods item: how many there are and their score.
 */
public class ReviewInfo implements Serializable {

	/**
	 * Boxed, so a missing count or score stays null rather than reading as 0.
	 */
	private Long count;
	private Long score;

	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public Long getScore() {
		return score;
	}

	public void setScore(Long score) {
		this.score = score;
	}
}
