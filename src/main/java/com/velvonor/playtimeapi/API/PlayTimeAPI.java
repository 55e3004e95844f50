/*
 * Tracks player play time by storing, for each player UUID, a millisecond timestamp that time is
 * counted from, not a running counter; every getter computes elapsed time as the current clock
 * minus that stored value. Two static maps hold these baselines, one for the current session and
 * one for the total, and every instance of the class shares them. Public getters pick a unit code
 * and pass it to private helpers, which turn the elapsed span into whole units, either as a full
 * count or as a clock-style part that wraps at the next larger unit. Setters reset, set, add to or
 * subtract from elapsed time by rewriting the stored baseline, and a total reset also zeroes the
 * player's keys in the plugin's players config and saves it to disk. A player's entry must already
 * exist in the relevant map before a getter or an add or remove method runs, or unboxing the
 * missing value throws a NullPointerException.
 */
package com.velvonor.playtimeapi.API;

import com.velvonor.playtimeapi.Main;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Each instance looks the plugin up when it is built, but all timing state sits in static maps, so
 * two instances read and change the same players' data.
 */
public class PlayTimeAPI {
    /**
     * Runs once for each new instance, so the plugin must already be registered under this exact
     * name and be a Main; Bukkit returns null for an unknown plugin name, which would break every
     * config access below.
     */
    Main main = (Main) Bukkit.getServer().getPluginManager().getPlugin("PlayTimeAPI");
    PlayTimeAPI api = main.api;
    /**
     * Maps a player UUID to the epoch-millisecond instant the current session is counted from; a
     * value of now minus 90000 means 90 seconds have been played.
     */
    static HashMap<UUID, Long> playerCurrTime = new HashMap<UUID, Long>();
    /**
     * Maps a player UUID to the baseline instant for total play time; add, remove and set change
     * only this in-memory value, and only resetTotalTime also writes to the players config.
     */
    static HashMap<UUID, Long> playerTotalTime = new HashMap<UUID, Long>();
    static Map<UUID, Integer> players = new HashMap<UUID, Integer>();
    /**
     * The single clock source for every read and write in this class; it is the wall clock, so a
     * change to the system time shifts every elapsed value at once.
     */
    protected long getTime() {
        return System.currentTimeMillis();
    }

    //GETTERS
    //GETTERE
    //Current Session Played Time

    //Secondes

    public int getCurrentSecondsPlayed(Player player) {
        // Session getters return one field of a clock-style breakdown, not the whole count: for
        // 3725 elapsed seconds (1 h 2 min 5 s) this returns 5, the seconds within the current
        // minute.
        return returnCurrTime(player, "s");
    }

    public int getCurrentSecondsPlayed(String playerName) {
        // The name overloads of the session getters resolve the player through Server.getPlayer,
        // so they only work while that player is online; an offline name gives null and a
        // NullPointerException.
        return returnCurrTime(playerName, "s");
    }

    public int getCurrentSecondsPlayed(UUID playerUUID) {
        // Resolves the UUID through Server.getPlayer as well, so an offline UUID fails the same
        // way as an offline name.
        return returnCurrTime(playerUUID, "s");
    }

    public int getCurrentSecondsTotalPlayed(Player player) {
        // Returns the whole elapsed session in seconds without wrapping: 3725 elapsed seconds give
        // 3725, against 5 from getCurrentSecondsPlayed.
        return returnCurrTotalTime(player, "s");
    }

    public int getCurrentSecondsTotalPlayed(String playerName) {
        // Same online-only lookup as the other session name overloads.
        return returnCurrTotalTime(playerName, "s");
    }

    public int getCurrentSecondsTotalPlayed(UUID playerUUID) {
        return returnCurrTotalTime(playerUUID, "s");
    }

    //Minutes

    public int getCurrentMinutesPlayed(Player player) {
        // Minutes within the current hour: 3725 seconds are 62 whole minutes, and 62 % 60 gives 2.
        return returnCurrTime(player, "m");
    }

    public int getCurrentMinutesPlayed(String playerName) {
        // Same breakdown as the Player overload once the online player is found by name.
        return returnCurrTime(playerName, "m");
    }

    public int getCurrentMinutesPlayed(UUID playerUUID) {
        // Same breakdown as the Player overload once the online player is found by UUID.
        return returnCurrTime(playerUUID, "m");
    }

    public int getCurrentMinutesTotalPlayed(Player player) {
        // All whole session minutes: 3725 seconds give 62.
        return returnCurrTotalTime(player, "m");
    }

    public int getCurrentMinutesTotalPlayed(String playerName) {
        // Same result as the Player overload; fails for a player who is not online.
        return returnCurrTotalTime(playerName, "m");
    }

    public int getCurrentMinutesTotalPlayed(UUID playerUUID) {
        // Same result as the Player overload; fails for a player who is not online.
        return returnCurrTotalTime(playerUUID, "m");
    }

    //Hours

    public int getCurrentHoursPlayed(Player player) {
        // Hours within the current day: 3725 seconds give 1 whole hour, and 1 % 24 is 1; 30 hours
        // would give 6.
        return returnCurrTime(player, "h");
    }

    public int getCurrentHoursPlayed(String playerName) {
        // Same breakdown as the Player overload for an online player found by name.
        return returnCurrTime(playerName, "h");
    }

    public int getCurrentHoursPlayed(UUID playerUUID) {
        // Same breakdown as the Player overload for an online player found by UUID.
        return returnCurrTime(playerUUID, "h");
    }

    public int getCurrentHoursTotalPlayed(Player player) {
        // All whole session hours without wrapping: 30 elapsed hours give 30, where
        // getCurrentHoursPlayed gives 6.
        return returnCurrTotalTime(player, "h");
    }

    public int getCurrentHoursTotalPlayed(String playerName) {
        // Same result as the Player overload for an online player.
        return returnCurrTotalTime(playerName, "h");
    }

    public int getCurrentHoursTotalPlayed(UUID playerUUID) {
        // Same result as the Player overload for an online player.
        return returnCurrTotalTime(playerUUID, "h");
    }

    //Days

    public int getCurrentDaysPlayed(Player player) {
        // Whole session days, taken as whole hours divided by 24 with nothing wrapped; 30 hours
        // give 1, and this is the largest unit the session getters report.
        return returnCurrTime(player, "d");
    }

    public int getCurrentDaysPlayed(String playerName) {
        // Same result as the Player overload; a name that matches no online player throws.
        return returnCurrTime(playerName, "d");
    }

    public int getCurrentDaysPlayed(UUID playerUUID) {
        // Same result as the Player overload; a UUID that matches no online player throws.
        return returnCurrTime(playerUUID, "d");
    }

    //Total Played Time

    //Secondes

    public int getTotalSecondsPlayed(Player player) {
        // Total getters return the full count in the unit asked for, with no wrapping; the Player
        // overloads take the UUID straight from the online player object.
        return returnInt(player, "s");
    }

    public int getTotalSecondsPlayed(String playerName) {
        // Unlike the session and format name overloads, this path resolves the name through
        // getOfflinePlayer, so it can read a player who is not online as long as a total entry
        // exists.
        return returnOfflineint(playerName, "s");
    }

    public int getTotalSecondsPlayed(UUID playerUUID) {
        // Resolves through getOfflinePlayer, so it also works for players who are not online.
        return returnOfflineUUID(playerUUID, "s");
    }

    //Minutes

    public int getTotalMinutesPlayed(Player player) {
        // Whole total minutes: elapsed seconds divided by 60 and truncated.
        return returnInt(player, "m");
    }

    public int getTotalMinutesPlayed(String playerName) {
        return returnOfflineint(playerName, "m");
    }

    public int getTotalMinutesPlayed(UUID playerUUID) {
        return returnOfflineUUID(playerUUID, "m");
    }

    //Hours

    public int getTotalHoursPlayed(Player player) {
        // Whole total hours: whole minutes divided by 60.
        return returnInt(player, "h");
    }

    public int getTotalHoursPlayed(String playerName) {
        return returnOfflineint(playerName, "h");
    }

    public int getTotalHoursPlayed(UUID playerUUID) {
        return returnOfflineUUID(playerUUID, "h");
    }

    //Days

    public int getTotalDaysPlayed(Player player) {
        // Whole total days: whole hours divided by 24.
        return returnInt(player, "d");
    }

    public int getTotalDaysPlayed(String playerName) {
        return returnOfflineint(playerName, "d");
    }

    public int getTotalDaysPlayed(UUID playerUUID) {
        return returnOfflineUUID(playerUUID, "d");
    }

    //Weeks

    public int getTotalWeeksPlayed(Player player) {
        // Whole total weeks: whole days divided by 7, so 13 days give 1.
        return returnInt(player, "w");
    }

    public int getTotalWeeksPlayed(String playerName) {
        return returnOfflineint(playerName, "w");
    }

    public int getTotalWeeksPlayed(UUID playerUUID) {
        return returnOfflineUUID(playerUUID, "w");
    }

    //Months

    public int getTotalMonthsPlayed(Player player) {
        // The unit code is "mh" so it is not confused with "m" for minutes; a month here is 4
        // whole weeks, so 27 days read as 0 and 28 days as 1.
        return returnInt(player, "mh");
    }

    public int getTotalMonthsPlayed(String playerName) {
        return returnOfflineint(playerName, "mh");
    }

    public int getTotalMonthsPlayed(UUID playerUUID) {
        return returnOfflineUUID(playerUUID, "mh");
    }

    //Years

    public int getTotalYearsPlayed(Player player) {
        // A year here is 12 of the 4-week months, so 336 days; 335 days read as 0.
        return returnInt(player, "y");
    }

    public int getTotalYearsPlayed(String playerName) {
        return returnOfflineint(playerName, "y");
    }

    public int getTotalYearsPlayed(UUID playerUUID) {
        return returnOfflineUUID(playerUUID, "y");
    }

    //Total Formated Played Time

    //Secondes

    public int getTotalFormatSecondsPlayed(Player player) {
        // Format getters return one part of a full breakdown that runs seconds, minutes, hours,
        // days, weeks, months, years; this part is the seconds within the current minute, 0 to 59.
        return returnTotalFormatTime(player, "s");
    }

    public int getTotalFormatSecondsPlayed(String playerName) {
        // The format name and UUID overloads resolve through Server.getPlayer, so unlike
        // getTotalSecondsPlayed(String) they need the player to be online.
        return returnTotalFormatTime(playerName, "s");
    }

    public int getTotalFormatSecondsPlayed(UUID playerUUID) {
        // Needs the player online, like the other format overloads that take a UUID.
        return returnTotalFormatTime(playerUUID, "s");
    }

    //Minutes

    public int getTotalFormatMinutesPlayed(Player player) {
        // Minutes within the current hour, 0 to 59, of the total elapsed time.
        return returnTotalFormatTime(player, "m");
    }

    public int getTotalFormatMinutesPlayed(String playerName) {
        return returnTotalFormatTime(playerName, "m");
    }

    public int getTotalFormatMinutesPlayed(UUID playerUUID) {
        return returnTotalFormatTime(playerUUID, "m");
    }

    //Hours

    public int getTotalFormatHoursPlayed(Player player) {
        // Hours within the current day, 0 to 23.
        return returnTotalFormatTime(player, "h");
    }

    public int getTotalFormatHoursPlayed(String playerName) {
        return returnTotalFormatTime(playerName, "h");
    }

    public int getTotalFormatHoursPlayed(UUID playerUUID) {
        return returnTotalFormatTime(playerUUID, "h");
    }

    //Days

    public int getTotalFormatDaysPlayed(Player player) {
        // Days within the current week, 0 to 6, where getTotalDaysPlayed would give the full day
        // count.
        return returnTotalFormatTime(player, "d");
    }

    public int getTotalFormatDaysPlayed(String playerName) {
        return returnTotalFormatTime(playerName, "d");
    }

    public int getTotalFormatDaysPlayed(UUID playerUUID) {
        return returnTotalFormatTime(playerUUID, "d");
    }

    //Weeks

    public int getTotalFormatWeeksPlayed(Player player) {
        // Weeks within the current 4-week month, so only 0 to 3.
        return returnTotalFormatTime(player, "w");
    }

    public int getTotalFormatWeeksPlayed(String playerName) {
        return returnTotalFormatTime(playerName, "w");
    }

    public int getTotalFormatWeeksPlayed(UUID playerUUID) {
        return returnTotalFormatTime(playerUUID, "w");
    }

    //Months

    public int getTotalFormatMonthsPlayed(Player player) {
        // Months within the current year, 0 to 11, with a year counted as 12 of the 4-week months.
        return returnTotalFormatTime(player, "mh");
    }

    public int getTotalFormatMonthsPlayed(String playerName) {
        return returnTotalFormatTime(playerName, "mh");
    }

    public int getTotalFormatMonthsPlayed(UUID playerUUID) {
        return returnTotalFormatTime(playerUUID, "mh");
    }

    //Years

    public int getTotalFormatYearsPlayed(Player player) {
        // Years are the top of the breakdown and are not wrapped, so this equals
        // getTotalYearsPlayed for the same player and instant.
        return returnTotalFormatTime(player, "y");
    }

    public int getTotalFormatYearsPlayed(String playerName) {
        return returnTotalFormatTime(playerName, "y");
    }

    public int getTotalFormatYearsPlayed(UUID playerUUID) {
        return returnTotalFormatTime(playerUUID, "y");
    }

    //SETTERS
    //SETTERE
    //Reset Time

    //Current Time

    public void resetCurrentTime(Player player) {
        // Stores the current instant as the session start, so every session getter reads 0 right
        // afterwards; unlike the add and remove methods this works even when the player had no
        // entry yet.
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime());
    }

    public void resetCurrentTime(String PlayerName) {
        // getOfflinePlayer turns the name into a UUID without the player being online, so the
        // session baseline can be reset ahead of a join.
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime());
    }

    public void resetCurrentTime(UUID PlayerUUID) {
        // The UUID is passed through an OfflinePlayer and read back, so the map key is the UUID
        // that Bukkit reports for that player.
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime());
    }

    //Total Time

    public void resetTotalTime(Player player) {
        // Writes 0 to all seven total keys under Players.<uuid> in the plugin's players config;
        // the later unit keys are reset as well, so no stale larger value is left beside the
        // zeroed seconds.
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalSeconds", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalMinutes", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalHours", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalDays", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalWeeks", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalMonths", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalYears", 0);
        // The config is saved before the in-memory baseline changes; if saving throws an
        // IOException, saveC only prints the stack trace and the map is still reset.
        saveC();
        playerTotalTime.remove(player.getUniqueId());
        // Setting the total baseline to now makes every total and format getter read 0, matching
        // the zeroed config.
        playerTotalTime.put(player.getUniqueId(), getTime());
    }

    public void resetTotalTime(String PlayerName) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        // Resolves the name with getOfflinePlayer, so the total can be reset and saved for a
        // player who is not online.
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalSeconds", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalMinutes", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalHours", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalDays", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalWeeks", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalMonths", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalYears", 0);
        saveC();
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime());
    }

    public void resetTotalTime(UUID PlayerUUID) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        // Same seven keys and save as the other overloads; the key path is built from the UUID
        // Bukkit reports for this player.
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalSeconds", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalMinutes", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalHours", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalDays", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalWeeks", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalMonths", 0);
        main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalYears", 0);
        saveC();
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime());
    }

    //Set Time

    //Current Time

    public void setCurrentTime(Player player, int SECONDS) {
        playerCurrTime.remove(player.getUniqueId());
        // Sets the elapsed session to exactly SECONDS by backdating the start; 1000L makes the
        // product a long, so no int overflow. For SECONDS = 90 the start becomes now minus 90000,
        // and the getters then read 1 minute and 30 seconds; a negative value puts the start in
        // the future and the getters read negative.
        playerCurrTime.put(player.getUniqueId(), getTime() - SECONDS * 1000L);
    }

    public void setCurrentTime(String PlayerName, int SECONDS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        // Name lookup goes through getOfflinePlayer, so the session of a player who is not online
        // can also be set.
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime() - SECONDS * 1000L);
    }

    public void setCurrentTime(UUID PlayerUUID, int SECONDS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime() - SECONDS * 1000L);
    }

    //Total Time

    public void setTotalTime(Player player, int SECONDS) {
        playerTotalTime.remove(player.getUniqueId());
        // Sets only the in-memory total baseline; nothing here writes the players config, so the
        // saved totals are not changed.
        playerTotalTime.put(player.getUniqueId(), getTime() - SECONDS * 1000L);
    }

    public void setTotalTime(String PlayerName, int SECONDS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        playerTotalTime.remove(player.getUniqueId());
        // Same backdating as the Player overload, resolving a name that may belong to an offline
        // player.
        playerTotalTime.put(player.getUniqueId(), getTime() - SECONDS * 1000L);
    }

    public void setTotalTime(UUID PlayerUUID, int SECONDS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime() - SECONDS * 1000L);
    }

    //Add Time

    //Current Time

    public void addCurrentSeconds(Player player, int SECONDS) {
        // Reads the elapsed milliseconds first; with no session entry for this UUID, unboxing the
        // null from get throws a NullPointerException before anything changes.
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        // New elapsed span is the old one plus the added amount, both in milliseconds.
        long fin =SECONDS*1000L + time;
        playerCurrTime.remove(player.getUniqueId());
        // Backdates the start so that now minus the start equals fin; getTime is read again here,
        // so the few milliseconds since the first read get added as well. With 10 minutes elapsed
        // and SECONDS = 300, fin is 900000 and the getters read 15 minutes.
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addCurrentSeconds(String PlayerName, int SECONDS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        // Resolves the name with getOfflinePlayer, but the player still needs an existing session
        // entry.
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =SECONDS*1000L + time;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addCurrentSeconds(UUID PlayerUUID, int SECONDS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =SECONDS*1000L + time;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addCurrentMinutes(Player player, int MINUTES) {
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        // MINUTES * 60 is int arithmetic and only the final multiply by 1000L is long, so the
        // result is exact while MINUTES * 60 fits in an int.
        long fin =MINUTES*60*1000L + time;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addCurrentMinutes(String PlayerName, int MINUTES) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =MINUTES*60*1000L + time;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addCurrentMinutes(UUID PlayerUUID, int MINUTES) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =MINUTES*60*1000L + time;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addCurrentHours(Player player, int HOURS) {
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        // HOURS * 3600 is computed as an int before the long multiply, so it is exact up to 596523
        // hours.
        long fin =HOURS*60*60*1000L + time;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addCurrentHours(String PlayerName, int HOURS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =HOURS*60*60*1000L + time;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addCurrentHours(UUID PlayerUUID, int HOURS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =HOURS*60*60*1000L + time;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addCurrentDays(Player player, int DAYS) {
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        // DAYS * 86400 is computed as an int first, so it is exact only up to 24855 days.
        long fin =DAYS*60*60*24*1000L + time;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addCurrentDays(String PlayerName, int DAYS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =DAYS*60*60*24*1000L + time;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addCurrentDays(UUID PlayerUUID, int DAYS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =DAYS*60*60*24*1000L + time;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    //Total Time

    public void addTotalSeconds(Player player, int SECONDS) {
        // Same add pattern as the session methods, applied to the total baseline; a player with no
        // total entry throws, and the saved config is left unchanged.
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =SECONDS*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalSeconds(String PlayerName, int SECONDS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =SECONDS*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalSeconds(UUID PlayerUUID, int SECONDS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =SECONDS*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalMinutes(Player player, int MINUTES) {
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        // The product stays in int until the final 1000L, the same range rule as
        // addCurrentMinutes.
        long fin =MINUTES*60*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalMinutes(String PlayerName, int MINUTES) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =MINUTES*60*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalMinutes(UUID PlayerUUID, int MINUTES) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =MINUTES*60*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalHours(Player player, int HOURS) {
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        // Exact up to 596523 hours, as the int product HOURS * 3600 must not overflow.
        long fin =HOURS*60*60*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalHours(String PlayerName, int HOURS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =HOURS*60*60*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalHours(UUID PlayerUUID, int HOURS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =HOURS*60*60*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalDays(Player player, int DAYS) {
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        // Exact up to 24855 days, the largest DAYS for which DAYS * 86400 fits in an int.
        long fin =DAYS*60*60*24*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalDays(String PlayerName, int DAYS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =DAYS*60*60*24*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalDays(UUID PlayerUUID, int DAYS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =DAYS*60*60*24*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalWeeks(Player player, int WEEKS) {
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        // WEEKS * 604800 is an int product, so it is exact only up to 3550 weeks.
        long fin =WEEKS*60*60*24*7*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalWeeks(String PlayerName, int WEEKS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =WEEKS*60*60*24*7*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalWeeks(UUID PlayerUUID, int WEEKS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =WEEKS*60*60*24*7*1000L + time;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalMonths(Player player, int MONTHS) {
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        // Scales the month count by 1.09 as a double, so the rest of the expression is done in
        // floating point and has no int overflow.
        double val = MONTHS*0.09+MONTHS;
        // One unit of val is 28 days, 2419200000 ms, so 1 month adds 2636928000 ms, about 30.52
        // days; read back, that is 30 days, 4 weeks and 1 month. The (long) cast truncates the
        // sum, including the existing elapsed time.
        long fin =(long)(val*60*60*24*7*4*1000 + time);
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalMonths(String PlayerName, int MONTHS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        double val = MONTHS*0.09+MONTHS;
        long fin =(long)(val*60*60*24*7*4*1000 + time);
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalMonths(UUID PlayerUUID, int MONTHS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        double val = MONTHS*0.09+MONTHS;
        long fin =(long)(val*60*60*24*7*4*1000 + time);
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalYears(Player player, int YEARS) {
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        double val = YEARS*0.09+YEARS;
        // One unit of val is 336 days, so 1 year adds about 366.24 days; read back, that is 52
        // weeks, 13 months and 1 year, because the getters count 28-day months.
        long fin =(long)(val*60*60*24*7*4*12*1000 + time);
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalYears(String PlayerName, int YEARS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        double val = YEARS*0.09+YEARS;
        long fin =(long)(val*60*60*24*7*4*12*1000 + time);
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void addTotalYears(UUID PlayerUUID, int YEARS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        double val = YEARS*0.09+YEARS;
        long fin =(long)(val*60*60*24*7*4*12*1000 + time);
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    //Remove Time

    //Current Time

    public void removeCurrentSeconds(Player player, int SECONDS) {
        // Reads the current elapsed session in milliseconds; a missing entry throws here, as in
        // the add methods.
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        // New elapsed span is the old one minus the removed amount; it goes negative when more is
        // removed than was played, and then the getters read negative, so 10 minutes minus 15
        // gives -5 minutes and seconds of 0.
        long fin =time-SECONDS*1000L;
        playerCurrTime.remove(player.getUniqueId());
        // Backdates the start by the reduced span; with a negative fin the start moves into the
        // future.
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeCurrentSeconds(String PlayerName, int SECONDS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =time-SECONDS*1000L;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeCurrentSeconds(UUID PlayerUUID, int SECONDS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =time-SECONDS*1000L;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeCurrentMinutes(Player player, int MINUTES) {
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        // MINUTES * 60 is an int product before the long multiply, the same range as in the add
        // methods.
        long fin =time-MINUTES*60*1000L;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeCurrentMinutes(String PlayerName, int MINUTES) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =time-MINUTES*60*1000L;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeCurrentMinutes(UUID PlayerUUID, int MINUTES) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =time-MINUTES*60*1000L;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeCurrentHours(Player player, int HOURS) {
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        // Exact up to 596523 hours, as with addCurrentHours.
        long fin =time-HOURS*60*60*1000L;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeCurrentHours(String PlayerName, int HOURS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =time-HOURS*60*60*1000L;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeCurrentHours(UUID PlayerUUID, int HOURS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =time-HOURS*60*60*1000L;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeCurrentDays(Player player, int DAYS) {
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        // Exact up to 24855 days, as with addCurrentDays.
        long fin =time-DAYS*60*60*24*1000L;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeCurrentDays(String PlayerName, int DAYS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =time-DAYS*60*60*24*1000L;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeCurrentDays(UUID PlayerUUID, int DAYS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerCurrTime.get(player.getUniqueId());
        long fin =time-DAYS*60*60*24*1000L;
        playerCurrTime.remove(player.getUniqueId());
        playerCurrTime.put(player.getUniqueId(), getTime()-fin);
    }

    //Total Time

    public void removeTotalSeconds(Player player, int SECONDS) {
        // Same subtraction as removeCurrentSeconds, applied to the total baseline only; the saved
        // config is not touched.
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =time-SECONDS*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalSeconds(String PlayerName, int SECONDS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =time-SECONDS*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalSeconds(UUID PlayerUUID, int SECONDS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =time-SECONDS*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalMinutes(Player player, int MINUTES) {
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =time-MINUTES*60*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalMinutes(String PlayerName, int MINUTES) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =time-MINUTES*60*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalMinutes(UUID PlayerUUID, int MINUTES) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =time-MINUTES*60*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalHours(Player player, int HOURS) {
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =time-HOURS*60*60*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalHours(String PlayerName, int HOURS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =time-HOURS*60*60*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalHours(UUID PlayerUUID, int HOURS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =time-HOURS*60*60*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalDays(Player player, int DAYS) {
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        // DAYS * 86400 is an int product, so exact up to 24855 days.
        long fin =time-DAYS*60*60*24*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalDays(String PlayerName, int DAYS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =time-DAYS*60*60*24*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalDays(UUID PlayerUUID, int DAYS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =time-DAYS*60*60*24*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalWeeks(Player player, int WEEKS) {
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        // WEEKS * 604800 is an int product, so exact up to 3550 weeks.
        long fin =time-WEEKS*60*60*24*7*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalWeeks(String PlayerName, int WEEKS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =time-WEEKS*60*60*24*7*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalWeeks(UUID PlayerUUID, int WEEKS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        long fin =time-WEEKS*60*60*24*7*1000L;
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalMonths(Player player, int MONTHS) {
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        double val = MONTHS*0.09+MONTHS;
        // Here the cast truncates only the month amount before it is subtracted, while the add
        // methods truncate the whole sum; 1 month removes 2636928000 ms.
        long fin =time-(long)(val*60*60*24*7*4*1000);
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalMonths(String PlayerName, int MONTHS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        double val = MONTHS*0.09+MONTHS;
        long fin =time-(long)(val*60*60*24*7*4*1000);
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalMonths(UUID PlayerUUID, int MONTHS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        double val = MONTHS*0.09+MONTHS;
        long fin =time-(long)(val*60*60*24*7*4*1000);
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalYears(Player player, int YEARS) {
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        double val = YEARS*0.09+YEARS;
        // Removes about 366.24 days for each year, the same amount addTotalYears adds, truncated
        // to whole milliseconds before the subtraction.
        long fin =time-(long)(val*60*60*24*7*4*12*1000);
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalYears(String PlayerName, int YEARS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerName);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        double val = YEARS*0.09+YEARS;
        long fin =time-(long)(val*60*60*24*7*4*12*1000);
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    public void removeTotalYears(UUID PlayerUUID, int YEARS) {
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(PlayerUUID);
        long time = getTime() - playerTotalTime.get(player.getUniqueId());
        double val = YEARS*0.09+YEARS;
        long fin =time-(long)(val*60*60*24*7*4*12*1000);
        playerTotalTime.remove(player.getUniqueId());
        playerTotalTime.put(player.getUniqueId(), getTime()-fin);
    }

    //Preuccess Metode

    private int returnInt(Player player, String s) {
        // Passes straight to the Player overload of returnTotalTime, so total getters for a Player
        // use the online player object's UUID.
        return returnTotalTime(player, s);
    }

    private int returnOfflineint(String PlayerName, String s) {
        // Forwards to the String overload, which resolves the name with getOfflinePlayer.
        return returnTotalTime(PlayerName, s);
    }

    private int returnOfflineUUID(UUID PlayerUUID, String s) {
        // Forwards to the UUID overload, which resolves through getOfflinePlayer.
        return returnTotalTime(PlayerUUID, s);
    }

    /**
     * Builds the whole count of every unit from the total baseline and returns the remainder
     * within the next unit up. For 100000 elapsed seconds: 1666 minutes, 27 hours, 1 day, so s =
     * 40, m = 46, h = 3, d = 1, which is 1 day 3 h 46 min 40 s.
     */
    private int returnTotalFormatTime(Player player, String s) {
        int i = 0;
        // Each timestamp is cut to whole seconds before the subtraction, so the result can differ
        // by one from the true span: a start of 1999 ms and a now of 3001 ms give 3 - 1 = 2
        // seconds for 1002 ms elapsed.
        long totalSecunde = getTime()/1000 - playerTotalTime.get(player.getUniqueId())/1000;
        // Only minutes and above are narrowed to int; the narrowing keeps the exact value while
        // the minute count fits in an int.
        int totalMinute = ((int)(totalSecunde/60));
        int totalOre = (totalMinute/60);
        int totalZile = (totalOre/24);
        int totalSaptamani = (totalZile/7);
        // Months are counted as 4 whole weeks, so the months part lags the calendar after long
        // spans.
        int totalLuni = (totalSaptamani/4);
        int totalAni = (totalLuni/12);
        if(s.equalsIgnoreCase("s")) {
            i = (int) (totalSecunde % 60);
        } else if(s.equalsIgnoreCase("m")) {
            i = (totalMinute % 60);
        } else if(s.equalsIgnoreCase("h")) {
            i = (totalOre % 24);
        } else if(s.equalsIgnoreCase("d")) {
            i = (totalZile % 7);
        } else if(s.equalsIgnoreCase("w")) {
            i = (totalSaptamani % 4);
        } else if(s.equalsIgnoreCase("mh")) {
            i = (totalLuni % 12);
        } else if(s.equalsIgnoreCase("y")) {
            // Years are returned whole; with no larger unit there is nothing to wrap at.
            i = (totalAni);
        }
        // A unit code that matches no branch leaves i at 0, so a bad code reads as no time played
        // rather than throwing; codes are compared ignoring case.
        return i;
    }

    private int returnTotalFormatTime(String playerName, String s) {
        int i = 0;
        // getPlayer returns null when no online player matches the name, and the next line then
        // throws a NullPointerException.
        OfflinePlayer player = Bukkit.getServer().getPlayer(playerName);
        // Same breakdown as the Player overload once the UUID is found, including the
        // per-timestamp rounding to seconds.
        long totalSecunde = getTime()/1000 - playerTotalTime.get(player.getUniqueId())/1000;
        int totalMinute = ((int)(totalSecunde/60));
        int totalOre = (totalMinute/60);
        int totalZile = (totalOre/24);
        int totalSaptamani = (totalZile/7);
        int totalLuni = (totalSaptamani/4);
        int totalAni = (totalLuni/12);
        if(s.equalsIgnoreCase("s")) {
            i = (int) (totalSecunde % 60);
        } else if(s.equalsIgnoreCase("m")) {
            i = (totalMinute % 60);
        } else if(s.equalsIgnoreCase("h")) {
            i = (totalOre % 24);
        } else if(s.equalsIgnoreCase("d")) {
            i = (totalZile % 7);
        } else if(s.equalsIgnoreCase("w")) {
            i = (totalSaptamani % 4);
        } else if(s.equalsIgnoreCase("mh")) {
            i = (totalLuni % 12);
        } else if(s.equalsIgnoreCase("y")) {
            i = (totalAni);
        }
        return i;
    }

    private int returnTotalFormatTime(UUID playerUUID, String s) {
        int i = 0;
        // Only finds an online player; an offline UUID gives null and the next line throws.
        OfflinePlayer player = Bukkit.getServer().getPlayer(playerUUID);
        long totalSecunde = getTime()/1000 - playerTotalTime.get(player.getUniqueId())/1000;
        int totalMinute = ((int)(totalSecunde/60));
        int totalOre = (totalMinute/60);
        int totalZile = (totalOre/24);
        int totalSaptamani = (totalZile/7);
        int totalLuni = (totalSaptamani/4);
        int totalAni = (totalLuni/12);
        if(s.equalsIgnoreCase("s")) {
            i = (int) (totalSecunde % 60);
        } else if(s.equalsIgnoreCase("m")) {
            i = (totalMinute % 60);
        } else if(s.equalsIgnoreCase("h")) {
            i = (totalOre % 24);
        } else if(s.equalsIgnoreCase("d")) {
            i = (totalZile % 7);
        } else if(s.equalsIgnoreCase("w")) {
            i = (totalSaptamani % 4);
        } else if(s.equalsIgnoreCase("mh")) {
            i = (totalLuni % 12);
        } else if(s.equalsIgnoreCase("y")) {
            i = (totalAni);
        }
        return i;
    }

    /**
     * Clock-style breakdown of the session span, limited to seconds, minutes, hours and days; the
     * hours part wraps at 24, and the days part is whole hours divided by 24.
     */
    private int returnCurrTime(Player player, String s) {
        int i = 0;
        // Uses the session map, not the total one; each timestamp is cut to whole seconds first,
        // as in the total helpers.
        long totalSecunde = getTime() / 1000 - playerCurrTime.get(player.getUniqueId()) / 1000;
        int totalMinute = ((int) (totalSecunde / 60));
        int totalOre = (totalMinute / 60);
        if (s.equalsIgnoreCase("s")) {
            i = (int) (totalSecunde % 60);
        } else if (s.equalsIgnoreCase("m")) {
            i = (totalMinute % 60);
        } else if (s.equalsIgnoreCase("h")) {
            i = (totalOre % 24);
        } else if (s.equalsIgnoreCase("d")) {
            // Days are not wrapped at 7, because session time has no week unit here.
            i = (totalOre / 24);
        }
        // Codes such as "w", "mh" or "y" match no branch and return 0.
        return i;
    }

    private int returnCurrTime(String playerName, String s) {
        int i = 0;
        // Resolves only online players, so session reads by name fail once the player has left.
        OfflinePlayer player = Bukkit.getServer().getPlayer(playerName);
        long totalSecunde = getTime() / 1000 - playerCurrTime.get(player.getUniqueId()) / 1000;
        int totalMinute = ((int) (totalSecunde / 60));
        int totalOre = (totalMinute / 60);
        if (s.equalsIgnoreCase("s")) {
            i = (int) (totalSecunde % 60);
        } else if (s.equalsIgnoreCase("m")) {
            i = (totalMinute % 60);
        } else if (s.equalsIgnoreCase("h")) {
            i = (totalOre % 24);
        } else if (s.equalsIgnoreCase("d")) {
            i = (totalOre / 24);
        }
        return i;
    }

    private int returnCurrTime(UUID playerUUID, String s) {
        int i = 0;
        // Online-only lookup by UUID; an offline UUID makes the next line throw.
        OfflinePlayer player = Bukkit.getServer().getPlayer(playerUUID);
        long totalSecunde = getTime() / 1000 - playerCurrTime.get(player.getUniqueId()) / 1000;
        int totalMinute = ((int) (totalSecunde / 60));
        int totalOre = (totalMinute / 60);
        if (s.equalsIgnoreCase("s")) {
            i = (int) (totalSecunde % 60);
        } else if (s.equalsIgnoreCase("m")) {
            i = (totalMinute % 60);
        } else if (s.equalsIgnoreCase("h")) {
            i = (totalOre % 24);
        } else if (s.equalsIgnoreCase("d")) {
            i = (totalOre / 24);
        }
        return i;
    }

    /**
     * Returns the whole session span in one unit, with no wrapping; only s, m and h are handled,
     * so "d" and any other code give 0.
     */
    private int returnCurrTotalTime(Player player, String s) {
        int i = 0;
        // Reads the same session baseline as returnCurrTime, so both views always describe the
        // same span.
        long totalSecunde = getTime() / 1000 - playerCurrTime.get(player.getUniqueId()) / 1000;
        int totalMinute = ((int) (totalSecunde / 60));
        int totalOre = (totalMinute / 60);
        if (s.equalsIgnoreCase("s")) {
            // The (int) cast keeps the exact value only while the elapsed seconds fit in an int.
            i = (int) (totalSecunde);
        } else if (s.equalsIgnoreCase("m")) {
            i = (totalMinute);
        } else if (s.equalsIgnoreCase("h")) {
            i = (totalOre);
        }
        return i;
    }

    private int returnCurrTotalTime(String playerName, String s) {
        int i = 0;
        // Online-only lookup, so the name must match a player currently on the server.
        OfflinePlayer player = Bukkit.getServer().getPlayer(playerName);
        long totalSecunde = getTime() / 1000 - playerCurrTime.get(player.getUniqueId()) / 1000;
        int totalMinute = ((int) (totalSecunde / 60));
        int totalOre = (totalMinute / 60);
        if (s.equalsIgnoreCase("s")) {
            i = (int) (totalSecunde);
        } else if (s.equalsIgnoreCase("m")) {
            i = (totalMinute);
        } else if (s.equalsIgnoreCase("h")) {
            i = (totalOre);
        }
        return i;
    }

    private int returnCurrTotalTime(UUID playerUUID, String s) {
        int i = 0;
        // Online-only lookup by UUID, the same as the other session helpers.
        OfflinePlayer player = Bukkit.getServer().getPlayer(playerUUID);
        long totalSecunde = getTime() / 1000 - playerCurrTime.get(player.getUniqueId()) / 1000;
        int totalMinute = ((int) (totalSecunde / 60));
        int totalOre = (totalMinute / 60);
        if (s.equalsIgnoreCase("s")) {
            i = (int) (totalSecunde);
        } else if (s.equalsIgnoreCase("m")) {
            i = (totalMinute);
        } else if (s.equalsIgnoreCase("h")) {
            i = (totalOre);
        }
        return i;
    }

    /**
     * Returns the whole total span in one unit, each unit made by integer division of the one
     * below: 60 s, 60 min, 24 h, 7 days, 4 weeks, 12 months; an unknown code gives 0.
     */
    private int returnTotalTime(Player player, String s) {
            int i = 0;
            // Reads the total baseline; a player without an entry throws when the missing value is
            // unboxed.
            long totalSecunde = getTime()/1000 - playerTotalTime.get(player.getUniqueId())/1000;
            int totalMinute = ((int)(totalSecunde/60));
            int totalOre = (totalMinute/60);
            int totalZile = (totalOre/24);
            int totalSaptamani = (totalZile/7);
            int totalLuni = (totalSaptamani/4);
            int totalAni = (totalLuni/12);
        if(s.equalsIgnoreCase("s")) {
            // Narrowing to int keeps exact seconds only while the elapsed seconds fit in an int;
            // the larger units come from a minute count that was already narrowed.
            i = (int)(totalSecunde);
        } else if(s.equalsIgnoreCase("m")) {
            i = (totalMinute);
        } else if(s.equalsIgnoreCase("h")) {
            i = (totalOre);
        } else if(s.equalsIgnoreCase("d")) {
            i = (totalZile);
        } else if(s.equalsIgnoreCase("w")) {
            i = (totalSaptamani);
        } else if(s.equalsIgnoreCase("mh")) {
            i = (totalLuni);
        } else if(s.equalsIgnoreCase("y")) {
            i = (totalAni);
        }
            return i;
        }

    private int returnTotalTime(String playerName, String s) {
        int i = 0;
        // getOfflinePlayer lets the total be read for a player who is not online, provided the
        // total map already holds that UUID.
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(playerName);
        long totalSecunde = getTime()/1000 - playerTotalTime.get(player.getUniqueId())/1000;
        int totalMinute = ((int)(totalSecunde/60));
        int totalOre = (totalMinute/60);
        int totalZile = (totalOre/24);
        int totalSaptamani = (totalZile/7);
        int totalLuni = (totalSaptamani/4);
        int totalAni = (totalLuni/12);
        if(s.equalsIgnoreCase("s")) {
            i = (int)(totalSecunde);
        } else if(s.equalsIgnoreCase("m")) {
            i = (totalMinute);
        } else if(s.equalsIgnoreCase("h")) {
            i = (totalOre);
        } else if(s.equalsIgnoreCase("d")) {
            i = (totalZile);
        } else if(s.equalsIgnoreCase("w")) {
            i = (totalSaptamani);
        } else if(s.equalsIgnoreCase("mh")) {
            i = (totalLuni);
        } else if(s.equalsIgnoreCase("y")) {
            i = (totalAni);
        }
        return i;
    }

    private int returnTotalTime(UUID playerUUID, String s) {
        int i = 0;
        // Resolves through getOfflinePlayer, so an offline UUID still works while the map has an
        // entry for it.
        OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(playerUUID);
            long totalSecunde = getTime()/1000 - playerTotalTime.get(player.getUniqueId())/1000;
            int totalMinute = ((int)(totalSecunde/60));
            int totalOre = (totalMinute/60);
            int totalZile = (totalOre/24);
            int totalSaptamani = (totalZile/7);
            int totalLuni = (totalSaptamani/4);
            int totalAni = (totalLuni/12);
        if(s.equalsIgnoreCase("s")) {
            i = (int)(totalSecunde);
        } else if(s.equalsIgnoreCase("m")) {
            i = (totalMinute);
        } else if(s.equalsIgnoreCase("h")) {
            i = (totalOre);
        } else if(s.equalsIgnoreCase("d")) {
            i = (totalZile);
        } else if(s.equalsIgnoreCase("w")) {
            i = (totalSaptamani);
        } else if(s.equalsIgnoreCase("mh")) {
            i = (totalLuni);
        } else if(s.equalsIgnoreCase("y")) {
            i = (totalAni);
        }
        return i;
    }
    /**
     * Writes the whole in-memory players config to its file; this is the only place here that
     * persists data, and only resetTotalTime calls it.
     */
    protected void saveC() {
        try {
            main.getPlayersConfig().save(main.getPlayersFile());
        } catch (IOException e) {
            // The IOException is printed and not rethrown, so callers carry on as if the save had
            // worked and the file may keep older values.
            e.printStackTrace();
        }
    }
}
