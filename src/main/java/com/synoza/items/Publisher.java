/*
 * Keeps a list of callbacks. Publish, meant for subclasses, calls each one in subscription order,
 * and a callback subscribed twice runs twice.
 */
package com.synoza.items;

import java.util.ArrayList;

/**
 * Tells its subscribers when its value changes.
 */
public class Publisher {
	public interface Notification {
		public void Notify();
	}
	
	private ArrayList<Notification> subscribers = new ArrayList<Notification>();
	
	public void Subscribe(Notification notification) {
		subscribers.add(notification);
	}
	
	protected void Publish() {
		for (Notification notification : subscribers) notification.Notify();
	}
}
