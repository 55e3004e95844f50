/*
 * Defines a custom Bukkit event that carries a player's current-session and lifetime played
 * seconds, with helpers that test either figure against a threshold.
 */
package com.velvonor.playtimeapi.CEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayTimeEvent extends Event {

	private Player player;
	private int CurrentPlayedTime;
	private int TotalPlayedTime;
	private boolean PlayedCurrentTime;
	private boolean PlayedTotalTimeTime;

	public PlayTimeEvent(Player player, int currentPlayedTime,
			int totalPlayedTime, boolean playedCurrentTime,
			boolean playedTotalTime) {
		this.player = player;
		this.CurrentPlayedTime = currentPlayedTime;
		this.TotalPlayedTime = totalPlayedTime;
		this.PlayedCurrentTime = playedCurrentTime;
		this.PlayedTotalTimeTime = playedTotalTime;
	}

	public Player getPlayer() {
		return this.player;
	}

	public int getCurrentPlayedTime() {
		return this.CurrentPlayedTime;
	}

	public int getTotalPlayedTime() {
		return this.TotalPlayedTime;
	}

	/**
	 * Uses >= and overwrites the flag given to the constructor, so 600 played against 600 gives
	 * true.
	 */
	public boolean hasPlayedCurrentTime(int SECONDS) {
		if (this.CurrentPlayedTime >= SECONDS) {
			this.PlayedCurrentTime = true;
		} else {
			this.PlayedCurrentTime = false;
		}
		return this.PlayedCurrentTime;
	}

	/**
	 * Applies the same test to the lifetime seconds and caches the result in its own flag.
	 */
	public boolean hasPlayedTotalTimeTime(int SECONDS) {
		if (this.TotalPlayedTime >= SECONDS) {
			this.PlayedTotalTimeTime = true;
		} else {
			this.PlayedTotalTimeTime = false;
		}
		return this.PlayedTotalTimeTime;
	}

	/**
	 * Bukkit finds an event's listeners through the static getHandlerList, so both accessors
	 * return this one shared list.
	 */
	private static final HandlerList HANDLERS = new HandlerList();

	public HandlerList getHandlers() {
		return HANDLERS;
	}

	public static HandlerList getHandlerList() {
		return HANDLERS;
	}
}
