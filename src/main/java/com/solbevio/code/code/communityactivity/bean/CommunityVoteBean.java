package com.solbevio.code.code.communityactivity.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * A community vote (topic): title and text, theme, state (2 ended), end time, how many took part,
 * whether the user has voted, and its options.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommunityVoteBean {

    private long id;
    private String title;
    private String content;
    private String themeName;
    private int status;
    private String endTime;
    private int participantCount;
    private boolean userVoted;
    private List<OptionsDTO> options;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getThemeName() {
        return themeName;
    }

    public int getStatus() {
        return status;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public boolean isUserVoted() {
        return userVoted;
    }

    public List<OptionsDTO> getOptions() {
        return options;
    }

    /** One option of the vote, how many votes it has and whether it is the user's choice. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OptionsDTO {

        private long id;
        private String optionText;
        private int voteCount;
        private boolean userSelected;

        public long getId() {
            return id;
        }

        public String getOptionText() {
            return optionText;
        }

        public int getVoteCount() {
            return voteCount;
        }

        public boolean isUserSelected() {
            return userSelected;
        }
    }
}
