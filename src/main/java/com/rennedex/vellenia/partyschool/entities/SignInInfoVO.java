/*
 * Pairs a map of string keys to integer counts with one SignInDetailVO. Both are stored as given
 * and returned by reference, so later changes to them show through.
 */
package com.rennedex.vellenia.partyschool.entities;

import java.util.Map;

public class SignInInfoVO {
	private Map<String,Integer> attendanceInfo;
	private SignInDetailVO detail;
	public Map<String,Integer> getAttendanceInfo() {
		return attendanceInfo;
	}
	public void setAttendanceInfo(Map<String,Integer> attendanceInfo) {
		this.attendanceInfo = attendanceInfo;
	}
	public SignInDetailVO getDetail() {
		return detail;
	}
	public void setDetail(SignInDetailVO detail) {
		this.detail = detail;
	}
	
	
}
