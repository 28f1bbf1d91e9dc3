/*
 * Translates chat data between the Taldelor SDK objects and the app's RedStar beans, with one
 * method for each direction for messages, message lists, chat targets, users, rooms, media and
 * each enum they carry. A message conversion fans out: media goes through getMedia or
 * getTaldelorMedia, sender and receiver go through the chat-target dispatchers, which pick the
 * user or room converter by type tag, and type and status go through the enum mappers. The class
 * keeps no fields, so each method depends only on its argument and calls can be made in any order.
 */
package com.ralbetra.chat.bean.RedStarMessage;

import com.taldelor.api.TaldelorChatTarget;
import com.taldelor.api.TaldelorChatTargetType;
import com.taldelor.api.TaldelorMedia;
import com.taldelor.api.TaldelorMediaStatus;
import com.taldelor.api.TaldelorMediaType;
import com.taldelor.api.TaldelorMessage;
import com.taldelor.api.TaldelorMessageStatus;
import com.taldelor.api.TaldelorMessageType;
import com.taldelor.api.TaldelorRoom;
import com.taldelor.api.TaldelorUser;
import com.taldelor.api.TaldelorUserGender;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps chat objects between the Taldelor SDK types and the app's RedStar types, in both directions.
 * Every converter returns null for null input, except the two list converters that build RedStar
 * lists, which return an empty list.
 */
public class Convert {
    /************************
     * 消息 相关
     ************************/
    public List<RedStarMessage> messageListConvertToRedStarMessages(List<TaldelorMessage> messages){
        // Both branches create a fresh ArrayList, so a null input and an empty input give the same
        // result, and the caller may add to it. Messages are converted in input order, and a null
        // element becomes a null entry because messageConvertToRedStarMessage returns null for it,
        // so [m1, null, m2] gives [r1, null, r2].
        List<RedStarMessage> reds;
        if(messages == null){
            reds = new ArrayList<>();
        }else{
            reds = new ArrayList<>();
            // The size check only skips the loop; an empty input would yield the same empty list
            // without it.
            if(messages.size() !=0 ){
                for(TaldelorMessage message: messages){
                    reds.add(messageConvertToRedStarMessage(message));
                }
            }
        }
        return reds;
    }

    /**
     * Each target goes through getChatTarget, so a null element, or a target tagged as anything
     * but user or room, becomes a null entry instead of being dropped. A non-null input therefore
     * always keeps its size: a user, a null and a room give [user, null, room].
     */
    public List<RedStarChatTarget> targetListConvertToRedStarTarget(List<TaldelorChatTarget> targets){
        List<RedStarChatTarget> reds;
        if(targets == null){
            reds = new ArrayList<>();
        }else{
            reds = new ArrayList<>();
            if(targets.size() != 0){
                for(TaldelorChatTarget target: targets){
                    reds.add(getChatTarget(target));
                }
            }
        }
        return reds;
    }

    /**
     * Here a null input gives null, while an empty input gives a new empty list, so callers must
     * handle both results. Elements are converted in order, and a null element stays a null entry.
     */
    public List<TaldelorMessage> messageListConvertToTaldelorMessages(List<RedStarMessage> messages){
        List<TaldelorMessage> gotyes;
        if(messages == null){
            gotyes = null;
        }else{
            gotyes = new ArrayList<>();
            if(messages.size() != 0){
                for(RedStarMessage message: messages){
                    gotyes.add(messageConvertToTaldelorMessage(message));
                }
            }
        }
        return gotyes;
    }


    /**
     * Passes the known codes 0, 1, 2 and -1 through unchanged and turns every other code into -2,
     * the starting value that the default branch leaves in place. For example, 1 returns 1 and 5
     * returns -2.
     */
    public int getUserState(int userState){
        int state = -2;
        switch(userState){
            case 0:
                state = 0;
                break;
            case 1:
                state = 1;
                break;
            case 2:
                state = 2;
                break;
            case -1:
                state = -1;
                break;
                default:
                    break;
        }
        return state;
    }

    /**
     * Applies the same table in the SDK direction: 0, 1, 2 and -1 return themselves, and any other
     * value, such as 7 or -3, returns -2, so distinct unknown codes collapse into one.
     */
    public int getTaldelorUserState(int userState){
        int state = -2;
        switch(userState){
            case 0:
                state = 0;
                break;
            case 1:
                state = 1;
                break;
            case 2:
                state = 2;
                break;
            case -1:
                state = -1;
                break;
            default:
                break;
        }
        return state;
    }

    public RedStarMessage messageConvertToRedStarMessage(TaldelorMessage message){
        // Arguments follow the RedStarMessage constructor order: date, dbId, id, media, extra,
        // userData, extraData, text, receiver, sender, type, status. Receiver and sender share a
        // type, so swapping them would compile without error. The extra media argument is always
        // null, so a message built here carries no extra media. A receiver or sender of any kind
        // other than user or room arrives as null.
        RedStarMessage redStarMessage = message == null ? null: new RedStarMessage(
                message.getDate(),message.getDbId(),message.getId(),
                getMedia(message.getMedia()),null,message.getUserData(),
                message.getExtraData(),message.getText(),
                getChatTarget(message.getReceiver()),
                getChatTarget(message.getSender()),
                getMessageType(message.getType()),
                getMessageStatus(message.getStatus())
        );
        return redStarMessage;
    }

    public TaldelorMessage messageConvertToTaldelorMessage(RedStarMessage message){
        TaldelorMessage taldelorMessage = null;
        if(message == null){
            taldelorMessage = null;
        }else{
            // The SDK message is created from its receiver, so the receiver is converted before
            // anything else. A null receiver, or one of a kind other than user or room, reaches
            // createMessage as null. A receiver whose type tag is null makes getTaldelorChatTarget
            // throw before the message exists.
            taldelorMessage = TaldelorMessage.createMessage(getTaldelorChatTarget(message.getReceiver()));

            // Every field except the receiver is copied afterwards through setters, so the bean's
            // date, dbId and id replace whatever values the new message started with.
            taldelorMessage.setDate(message.getDate());
            taldelorMessage.setDbId(message.getDbId());
            taldelorMessage.setId(message.getId());
            taldelorMessage.setMedia(getTaldelorMedia(message.getMedia()));
            taldelorMessage.putUserData(message.getUserData());
            taldelorMessage.putExtraData(message.getExtraData());
            taldelorMessage.setText(message.getText());
            // The sender follows the same rule as the receiver: unknown kinds become null, and a
            // null type tag throws.
            taldelorMessage.setSender(getTaldelorChatTarget(message.getSender()));
            // Type and status go through the reverse enum mappers, which have a branch for every
            // RedStar constant, so these are null only when the bean's own field is null.
            taldelorMessage.setType(getTaldelorMessageType(message.getType()));
            taldelorMessage.setStatus(getTaldelorMessageStatus(message.getStatus()));
        }

        return taldelorMessage;
    }

    /**
     * Chooses the subclass by the target's type tag rather than by instanceof. The casts therefore
     * rely on the SDK tagging users as TaldelorUser and rooms as TaldelorRoom. Any other type returns
     * null.
     */
    public RedStarChatTarget getChatTarget(TaldelorChatTarget taldelorChatTarget){
        RedStarChatTarget redStarChatTarget = null;
        if(taldelorChatTarget == null){
            redStarChatTarget = null;
        }else {
            // equals is called on the SDK constant, not on getType(), so a target with a null type
            // falls through both branches and returns null instead of throwing, unlike
            // getTaldelorChatTarget.
            if (TaldelorChatTargetType.TaldelorChatTargetTypeUser.equals(taldelorChatTarget.getType()))
                redStarChatTarget = getChatUser((TaldelorUser) taldelorChatTarget);
            else if (TaldelorChatTargetType.TaldelorChatTargetTypeRoom.equals(taldelorChatTarget.getType()))
                redStarChatTarget = getChatRoom((TaldelorRoom) taldelorChatTarget);
        }
        return redStarChatTarget;
    }

    /**
     * The target's type must be set, because a null type throws here. Only user and room targets
     * are converted; any other type returns null.
     */
    public TaldelorChatTarget getTaldelorChatTarget(RedStarChatTarget redStarChatTarget){
        TaldelorChatTarget taldelorChatTarget = null;
        if(redStarChatTarget == null){
            taldelorChatTarget = null;
        }else{
            if(redStarChatTarget.getType().equals(RedStarChatTargetType.RedStarTargetTypeUser))
                taldelorChatTarget = getTaldelorChatUser((RedStarUser)redStarChatTarget);
            else if(redStarChatTarget.getType().equals(RedStarChatTargetType.RedStarTargetTypeRoom))
                taldelorChatTarget = getTaldelorRoom((RedStarRoom)redStarChatTarget);
        }
        return taldelorChatTarget;
    }

    /************************
     * ChatTarget 相关
     ************************/
    public RedStarRoom getChatRoom(TaldelorRoom taldelorRoom){
        RedStarRoom redStarRoom;
        if(taldelorRoom == null){
            redStarRoom = null;
        }else {
            // Room-specific fields go in through the constructor in this order: top flag,
            // capacity, online number, room id, room name. The id, name, info, detail flag and
            // icon are set afterwards with the same setters that getChatUser uses.
            redStarRoom = new RedStarRoom(taldelorRoom.isTop(), taldelorRoom.getCapacity(),
                    taldelorRoom.getOnlineNumber(), taldelorRoom.getRoomID(), taldelorRoom.getRoomName());
            // The type tag is set explicitly because getTaldelorChatTarget reads it to choose the
            // conversion.
            redStarRoom.setType(RedStarChatTargetType.RedStarTargetTypeRoom);
            redStarRoom.setId(taldelorRoom.getId());
            redStarRoom.setName(taldelorRoom.getName());
            redStarRoom.setInfo(taldelorRoom.getInfo());
            redStarRoom.setHasGotDetail(taldelorRoom.hasGotDetail());
            // Icon conversion reuses getMedia, so a room without an icon keeps a null icon.
            redStarRoom.setIcon(getMedia(taldelorRoom.getIcon()));
        }

        return redStarRoom;
    }

    public TaldelorRoom getTaldelorRoom(RedStarRoom redStarRoom){
        TaldelorRoom taldelorRoom = null;
        if(redStarRoom == null){
            taldelorRoom = null;
        }else{
            // Copies id, room id, room name, top flag, name, info and icon onto a new SDK room.
            // Capacity, online number and the detail flag are not set here, so the new
            // TaldelorRoom keeps its own values for them.
            taldelorRoom = new TaldelorRoom();
            taldelorRoom.setId(redStarRoom.getId());
            taldelorRoom.setRoomID(redStarRoom.getRoomId());
            taldelorRoom.setRoomName(redStarRoom.getRoomName());
            taldelorRoom.setTop(redStarRoom.isTop());
            taldelorRoom.setName(redStarRoom.getName());
            taldelorRoom.setInfo(redStarRoom.getInfo());
            taldelorRoom.setIcon(getTaldelorMedia(redStarRoom.getIcon()));
        }

        return taldelorRoom;
    }

    public RedStarUser getChatUser(TaldelorUser taldelorUser){
        RedStarUser redStarUser;
        if(taldelorUser != null){
            // Gender goes through getUserGender, so a null SDK gender stays null and a value other
            // than NotSet, Male or Femal becomes NotSet. The constructor order is gender,
            // nickname, blocked flag, friend flag.
            redStarUser = new RedStarUser(getUserGender(taldelorUser.getGender()),
                    taldelorUser.getNickname(),
                    taldelorUser.isBlocked(), taldelorUser.isFriend());

            // The type tag is set for the same reason as for rooms: getTaldelorChatTarget reads it to
            // pick the user branch.
            redStarUser.setType(RedStarChatTargetType.RedStarTargetTypeUser);
            redStarUser.setId(taldelorUser.getId());
            redStarUser.setName(taldelorUser.getName());
            redStarUser.setInfo(taldelorUser.getInfo());
            redStarUser.setHasGotDetail(taldelorUser.hasGotDetail());
            redStarUser.setIcon(getMedia(taldelorUser.getIcon()));
        }else{
            redStarUser = null;
        }

        return redStarUser;
    }

    public TaldelorUser getTaldelorChatUser(RedStarUser redStarUser){
        TaldelorUser taldelorUser = null;
        if(redStarUser == null){
            taldelorUser = null;
        }else{
            // Mirrors getChatUser field by field except the detail flag, which is not copied back.
            // Gender passes through getTaldelorUserGender, so a user holding SEX_IGNORE arrives in
            // the SDK as NotSet.
            taldelorUser = new TaldelorUser();
            taldelorUser.setGender(getTaldelorUserGender(redStarUser.getGender()));
            taldelorUser.setNickname(redStarUser.getNickname());
            taldelorUser.setBlocked(redStarUser.isBlocked());
            taldelorUser.setFriend(redStarUser.isFriend());
            taldelorUser.setId(redStarUser.getId());
            taldelorUser.setName(redStarUser.getName());
            taldelorUser.setInfo(redStarUser.getInfo());
            taldelorUser.setIcon(getTaldelorMedia(redStarUser.getIcon()));
        }

        return taldelorUser;
    }


    /************************
     * Media 相关
     ************************/
    public RedStarMedia getMedia(TaldelorMedia taldelorMedia){
        // Fields map one to one in constructor order: type, status, url, path, pathEx, duration.
        // Type and status go through getMediaType and getMediaStatus, so an SDK value those
        // mappers do not list becomes null on the bean.
        RedStarMedia redStarMedia = taldelorMedia == null ? null : new RedStarMedia(getMediaType(taldelorMedia.getType()),
                getMediaStatus(taldelorMedia.getStatus()),taldelorMedia.getUrl(),taldelorMedia.getPath(),
                taldelorMedia.getPathEx(),taldelorMedia.getDuration());
        return redStarMedia;
    }

    public TaldelorMedia getTaldelorMedia(RedStarMedia redStarMedia){
        TaldelorMedia taldelorMedia = null;
        if(redStarMedia == null){
            taldelorMedia = null;
        }else{
            // Built through setters on a new SDK media object. Type and status use the reverse
            // mappers, which have a branch for every RedStar constant, so they are null only when
            // the bean's field is null.
            taldelorMedia = new TaldelorMedia();
            taldelorMedia.setType(getTaldelorMediaType(redStarMedia.getType()));
            taldelorMedia.setStatus(getTaldelorMediaStatus(redStarMedia.getStatus()));
            taldelorMedia.setUrl(redStarMedia.getUrl());
            taldelorMedia.setPath(redStarMedia.getPath());
            taldelorMedia.setPathEx(redStarMedia.getPathEx());
            taldelorMedia.setDuration(redStarMedia.getDuration());
        }

        return taldelorMedia;
    }


    public RedStarMediaStatus getMediaStatus(com.taldelor.api.TaldelorMediaStatus status){
        // Pairs the four download statuses by matching name, calling equals on the argument only
        // after the null check. An SDK status outside these four falls through every branch and
        // returns null.
        RedStarMediaStatus redStarMediaStatus = null;
        if(status == null){
            redStarMediaStatus = null;
        }else if(status.equals(TaldelorMediaStatus.MEDIA_STATUS_DEFAULT))
            redStarMediaStatus = RedStarMediaStatus.MEDIA_STATUS_DEFAULT;
        else if(status.equals(TaldelorMediaStatus.MEDIA_STATUS_DOWNLOADING))
            redStarMediaStatus = RedStarMediaStatus.MEDIA_STATUS_DOWNLOADING;
        else if(status.equals(TaldelorMediaStatus.MEDIA_STATUS_DOWNLOADED))
            redStarMediaStatus = RedStarMediaStatus.MEDIA_STATUS_DOWNLOADED;
        else if(status.equals(TaldelorMediaStatus.MEDIA_STATUS_DOWNLOAD_FAILED))
            redStarMediaStatus = RedStarMediaStatus.MEDIA_STATUS_DOWNLOAD_FAILED;

        return redStarMediaStatus;
    }

    public com.taldelor.api.TaldelorMediaStatus getTaldelorMediaStatus(RedStarMediaStatus status){
        // Every RedStarMediaStatus constant has a branch, so only a null input returns null.
        TaldelorMediaStatus mediaStatus = null;
        if(status == null){
            mediaStatus = null;
        }else if(status.equals(RedStarMediaStatus.MEDIA_STATUS_DEFAULT))
            mediaStatus = TaldelorMediaStatus.MEDIA_STATUS_DEFAULT;
        else if(status.equals(RedStarMediaStatus.MEDIA_STATUS_DOWNLOADING))
            mediaStatus = TaldelorMediaStatus.MEDIA_STATUS_DOWNLOADING;
        else if(status.equals(RedStarMediaStatus.MEDIA_STATUS_DOWNLOADED))
            mediaStatus = TaldelorMediaStatus.MEDIA_STATUS_DOWNLOADED;
        else if(status.equals(RedStarMediaStatus.MEDIA_STATUS_DOWNLOAD_FAILED))
            mediaStatus = TaldelorMediaStatus.MEDIA_STATUS_DOWNLOAD_FAILED;
        return mediaStatus;
    }

    public RedStarMediaType getMediaType(TaldelorMediaType type){
        // Pairs the five media types by name; an SDK type that is not listed falls through to
        // null, as does a null input.
        RedStarMediaType mediaType = null;
        if(type == null){
            mediaType = null;
        }else if(type.equals(TaldelorMediaType.TaldelorMediaTypeText))
            mediaType = RedStarMediaType.RedStarMediaTypeText;
        else if(type.equals(TaldelorMediaType.TaldelorMediaTypeImage))
            mediaType = RedStarMediaType.RedStarMediaTypeImage;
        else if(type.equals(TaldelorMediaType.TaldelorMediaTypeAudio))
            mediaType = RedStarMediaType.RedStarMediaTypeAudio;
        else if(type.equals(TaldelorMediaType.TaldelorMediaTypeUserData))
            mediaType = RedStarMediaType.RedStarMediaTypeUserData;
        else if(type.equals(TaldelorMediaType.TaldelorMediaTypeUserExtra))
            mediaType = RedStarMediaType.RedStarMediaTypeUserExtra;

        return mediaType;
    }

    public com.taldelor.api.TaldelorMediaType getTaldelorMediaType(RedStarMediaType type){
        // All five RedStarMediaType constants have a branch, so a non-null type always maps to an
        // SDK type.
        TaldelorMediaType mediaType = null;
        if(type == null){
            mediaType = null;
        }else if(type.equals(RedStarMediaType.RedStarMediaTypeText))
            mediaType = TaldelorMediaType.TaldelorMediaTypeText;
        else if(type.equals(RedStarMediaType.RedStarMediaTypeImage))
            mediaType = TaldelorMediaType.TaldelorMediaTypeImage;
        else if(type.equals(RedStarMediaType.RedStarMediaTypeAudio))
            mediaType = TaldelorMediaType.TaldelorMediaTypeAudio;
        else if(type.equals(RedStarMediaType.RedStarMediaTypeUserData))
            mediaType = TaldelorMediaType.TaldelorMediaTypeUserData;
        else if(type.equals(RedStarMediaType.RedStarMediaTypeUserExtra))
            mediaType = TaldelorMediaType.TaldelorMediaTypeUserExtra;

        return mediaType;
    }


    public RedStarMessageType getMessageType(TaldelorMessageType type){
        // Pairs the five message types by name. An unlisted SDK type gives null, which
        // messageConvertToRedStarMessage then stores as the bean's type.
        RedStarMessageType mediaType = null;
        if(type == null){
            mediaType = null;
        }else if(type.equals(TaldelorMessageType.TaldelorMessageTypeText))
            mediaType = RedStarMessageType.RedStarMessageTypeText;
        else if(type.equals(TaldelorMessageType.TaldelorMessageTypeImage))
            mediaType = RedStarMessageType.RedStarMessageTypeImage;
        else if(type.equals(TaldelorMessageType.TaldelorMessageTypeAudio))
            mediaType = RedStarMessageType.RedStarMessageTypeAudio;
        else if(type.equals(TaldelorMessageType.TaldelorMessageTypeUserData))
            mediaType = RedStarMessageType.RedStarMessageTypeUserData;
        else if(type.equals(TaldelorMessageType.TaldelorMessageTypeServiceJudge))
            mediaType = RedStarMessageType.RedStarMessageTypeServiceJudge;

        return mediaType;
    }
    public TaldelorMessageType getTaldelorMessageType(RedStarMessageType type){
        // All five RedStarMessageType constants are covered, so only a null input returns null.
        TaldelorMessageType mediaType = null;
        if(type == null){
            mediaType = null;
        }else if(type.equals(RedStarMessageType.RedStarMessageTypeText))
            mediaType = TaldelorMessageType.TaldelorMessageTypeText;
        else if(type.equals(RedStarMessageType.RedStarMessageTypeImage))
            mediaType = TaldelorMessageType.TaldelorMessageTypeImage;
        else if(type.equals(RedStarMessageType.RedStarMessageTypeAudio))
            mediaType = TaldelorMessageType.TaldelorMessageTypeAudio;
        else if(type.equals(RedStarMessageType.RedStarMessageTypeUserData))
            mediaType = TaldelorMessageType.TaldelorMessageTypeUserData;
        else if(type.equals(RedStarMessageType.RedStarMessageTypeServiceJudge))
            mediaType = TaldelorMessageType.TaldelorMessageTypeServiceJudge;
        return mediaType;
    }


    public RedStarMessageStatus getMessageStatus(com.taldelor.api.TaldelorMessageStatus status){
        // Pairs the six message statuses, covering created, sending, sent and failed sending as
        // well as read and unread; an unlisted SDK status gives null.
        RedStarMessageStatus redStarMessageStatus = null;
        if(status == null){
            redStarMessageStatus = null;
        }else if(status.equals(TaldelorMessageStatus.TaldelorMessageStatusCreated))
            redStarMessageStatus = RedStarMessageStatus.RedStarMessageStatusCreated;
        else if(status.equals(TaldelorMessageStatus.TaldelorMessageStatusUnread))
            redStarMessageStatus = RedStarMessageStatus.RedStarMessageStatusUnread;
        else if(status.equals(TaldelorMessageStatus.TaldelorMessageStatusRead))
            redStarMessageStatus = RedStarMessageStatus.RedStarMessageStatusRead;
        else if(status.equals(TaldelorMessageStatus.TaldelorMessageStatusSending))
            redStarMessageStatus = RedStarMessageStatus.RedStarMessageStatusSending;
        else if(status.equals(TaldelorMessageStatus.TaldelorMessageStatusSent))
            redStarMessageStatus = RedStarMessageStatus.RedStarMessageStatusSent;
        else if(status.equals(TaldelorMessageStatus.TaldelorMessageStatusSendingFailed))
            redStarMessageStatus = RedStarMessageStatus.RedStarMessageStatusSendingFailed;

        return redStarMessageStatus;
    }

    public com.taldelor.api.TaldelorMessageStatus getTaldelorMessageStatus(RedStarMessageStatus status){
        // Every RedStarMessageStatus constant has a branch, so a non-null status always maps.
        TaldelorMessageStatus taldelorMessageStatus = null;
        if(status == null){
            taldelorMessageStatus = null;
        }else if(status.equals(RedStarMessageStatus.RedStarMessageStatusCreated))
            taldelorMessageStatus = TaldelorMessageStatus.TaldelorMessageStatusCreated;
        else if(status.equals(RedStarMessageStatus.RedStarMessageStatusUnread))
            taldelorMessageStatus = TaldelorMessageStatus.TaldelorMessageStatusUnread;
        else if(status.equals(RedStarMessageStatus.RedStarMessageStatusRead))
            taldelorMessageStatus = TaldelorMessageStatus.TaldelorMessageStatusRead;
        else if(status.equals(RedStarMessageStatus.RedStarMessageStatusSending))
            taldelorMessageStatus = TaldelorMessageStatus.TaldelorMessageStatusSending;
        else if(status.equals(RedStarMessageStatus.RedStarMessageStatusSent))
            taldelorMessageStatus = TaldelorMessageStatus.TaldelorMessageStatusSent;
        else if(status.equals(RedStarMessageStatus.RedStarMessageStatusSendingFailed))
            taldelorMessageStatus = TaldelorMessageStatus.TaldelorMessageStatusSendingFailed;
        return taldelorMessageStatus;
    }


    public RedStarUserGender getUserGender(TaldelorUserGender gender){
        // Unlike the other enum mappers, this one sends an unmatched non-null gender to NotSet
        // instead of null; only a null input gives null.
        RedStarUserGender userGender = null;
        if(gender == null){
            userGender = null;
        }else if(gender.equals(TaldelorUserGender.NotSet))
            userGender = RedStarUserGender.NotSet;
        else if(gender.equals(TaldelorUserGender.Male))
            userGender = RedStarUserGender.Male;
        else if(gender.equals(TaldelorUserGender.Femal))
            userGender = RedStarUserGender.Femal;
        else userGender = RedStarUserGender.NotSet;
        return userGender;
    }

    public TaldelorUserGender getTaldelorUserGender(RedStarUserGender gender){
        // RedStarUserGender has four constants but only three are matched, so SEX_IGNORE reaches
        // the final else and becomes NotSet. Converting that back with getUserGender gives NotSet,
        // not SEX_IGNORE.
        TaldelorUserGender userGender = null;
        if(gender == null){
            userGender = null;
        }else if(gender.equals(RedStarUserGender.NotSet))
            userGender = TaldelorUserGender.NotSet;
        else if(gender.equals(RedStarUserGender.Male))
            userGender = TaldelorUserGender.Male;
        else if(gender.equals(RedStarUserGender.Femal))
            userGender = TaldelorUserGender.Femal;
        else userGender = TaldelorUserGender.NotSet;
        return userGender;
    }




}
