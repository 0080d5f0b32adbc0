// Stand-in for an Essentials user: a nickname, null when none is set.
package com.earth2me.essentials;

public class User {
	public String nickname;

	public String getNickname() { return nickname; }
}
