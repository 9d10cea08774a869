package com.solbevio.community.model;

import com.solbevio.code.model.recipe.AccountRole;

/**
 * A phone contact that has an account: the account and, locally, the contact's name.
 */
public class ContactOkokEntity {
    private long id;    // account id
    private String nickname;
    private String icon;
    private String phone;
    private boolean is_friend;    // in a lovef (partner) relation
    private boolean following;    // I follow
    private String contactname;    // local: name in the phone book

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isIs_friend() {
        return is_friend;
    }

    public void setIs_friend(boolean is_friend) {
        this.is_friend = is_friend;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public String getContactname() {
        return contactname;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    /** The account as an AccountRole. */
    public AccountRole copeRole() {
        AccountRole role = new AccountRole();
        role.setId(id);
        role.setNickname(nickname);
        role.setIcon(icon);
        role.setIs_friend(is_friend);
        role.setFollowing(following);
        return role;
    }

}
