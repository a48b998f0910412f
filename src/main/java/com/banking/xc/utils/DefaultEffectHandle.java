/*
 * Counts how many times addModal has called onStart, so removeModal can call onEnd once for each
 * and reset the count to zero.
 */
package com.banking.xc.utils;

public class DefaultEffectHandle {
	private DefaultEffectHttpListener defaultEffectHttpListener;
	private int counter;
	public DefaultEffectHandle(MyBaseActivity mba) {
		defaultEffectHttpListener = new DefaultEffectHttpListener(null, mba);
	}
	
	public void addModal(){
		defaultEffectHttpListener.onStart();
		counter ++;
	}
	
	public void removeModal(){
		while(counter>0){
			defaultEffectHttpListener.onEnd(null);
			counter --;
		}
	}
}
