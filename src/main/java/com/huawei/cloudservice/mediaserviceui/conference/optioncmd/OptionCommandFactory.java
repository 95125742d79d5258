/*
 * Builds a fresh EnumMap that maps every AttendeeOptions constant to a lambda run on the meeting
 * manager. Options on oneself (mic, camera, hand) ignore the argument and act locally. Options on
 * participants turn the argument into an id through idOf, while broadcast, chairman transfer and
 * rename need a given type and silently do nothing for any other. Local mic and camera changes
 * reach the meeting state and the screen button only after the engine returns 0.
 */
package com.huawei.cloudservice.mediaserviceui.conference.optioncmd;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;

import java.util.EnumMap;
import java.util.Map;

import unnamed.InMeetingManager;

/**
 * The commands of the participant options, each run on the meeting's manager. The argument is the participant
 * chosen (or its combined id); a rename takes the new name.
 */
public final class OptionCommandFactory {
    private OptionCommandFactory() {
    }

    public static Map<AttendeeOptions, OptionCommand> createCommands() {
        // The manager is fetched once, and every command keeps this instance for the life of the
        // map.
        InMeetingManager manager = InMeetingManager.getInstance();
        // An EnumMap keys by ordinal and iterates in enum order.
        Map<AttendeeOptions, OptionCommand> commands = new EnumMap<>(AttendeeOptions.class);
        // The argument is ignored; only the local microphone changes.
        commands.put(AttendeeOptions.MUTE, arg -> switchLocalMic(manager, false));
        commands.put(AttendeeOptions.CANCEL_MUTE, arg -> switchLocalMic(manager, true));
        // When the argument is neither a user nor a String, idOf yields null, and null is passed
        // on.
        commands.put(AttendeeOptions.MUTE_ATTENDEE, arg -> manager.muteRemoteVoice(idOf(arg)));
        commands.put(AttendeeOptions.CANCEL_MUTE_ATTENDEE, arg -> manager.inviteUnmute(idOf(arg)));
        commands.put(AttendeeOptions.OPEN_CAMERA, arg -> switchLocalCamera(manager, true));
        commands.put(AttendeeOptions.CLOSE_CAMERA, arg -> switchLocalCamera(manager, false));
        commands.put(AttendeeOptions.OPEN_CAMERA_ATTENDEE, arg -> manager.openRemoteCamera(idOf(arg), true));
        commands.put(AttendeeOptions.CLOSE_CAMERA_ATTENDEE, arg -> manager.openRemoteCamera(idOf(arg), false));
        commands.put(AttendeeOptions.BROADCAST, arg -> {
            if (arg instanceof ConfUserInfo) {
                manager.lockScreen((ConfUserInfo) arg);
            }
        });
        // Unlike its neighbours, this hands the raw argument to the manager without turning it
        // into an id.
        commands.put(AttendeeOptions.CANCEL_BROADCAST, manager::cancelUserBroadcast);
        commands.put(AttendeeOptions.CHOOSE_SEE, arg -> manager.setRemoteMedia(idOf(arg)));
        commands.put(AttendeeOptions.CANCEL_CHOOSE_SEE, arg -> manager.replaceBroadcaster(idOf(arg)));
        commands.put(AttendeeOptions.CANCEL_RAISE_HAND, arg -> manager.raiseHand(false));
        commands.put(AttendeeOptions.CANCEL_RAISE_HAND_ATTENDEE, arg -> manager.unhandParticipant(idOf(arg)));
        commands.put(AttendeeOptions.SET_CHAIRMAN, arg -> {
            if (arg instanceof ConfUserInfo) {
                manager.transferChairman((ConfUserInfo) arg);
            }
        });
        commands.put(AttendeeOptions.APPLY_CHAIRMAN, arg -> manager.applyChairman(idOf(arg)));
        commands.put(AttendeeOptions.CONVERT_ATTENDEE_TO_AUDIENCE, arg -> manager.convertAudienceRole(idOf(arg), true));
        commands.put(AttendeeOptions.SCREEN_SHARE, arg -> manager.inviteShare(idOf(arg)));
        commands.put(AttendeeOptions.SCREEN_SHARE_CLOSE, arg -> manager.stopShareOf(idOf(arg)));
        commands.put(AttendeeOptions.KICK_OUT, arg -> manager.kickOutParticipant(idOf(arg)));
        commands.put(AttendeeOptions.RENAME, arg -> {
            if (arg instanceof String) {
                manager.setNickname((String) arg);
            }
        });
        return commands;
    }

    /**
     * The local microphone: once the engine takes the change, the meeting's state and the screen's button follow.
     */
    private static void switchLocalMic(InMeetingManager manager, boolean open) {
        // The engine takes a mute flag, hence the inversion. For example, open=true calls
        // muteLocalAudio(false); only a 0 result updates the state and the button, and any other
        // result leaves both as they were.
        if (manager.muteLocalAudio(!open) == 0) {
            manager.setMicState(open, false);
            // Without a meeting screen, the state is still recorded and only the button update is
            // skipped.
            if (manager.getInMeetingView() != null) {
                manager.getInMeetingView().updateMicState(open);
            }
        }
    }

    /**
     * The local camera, as the microphone.
     */
    private static void switchLocalCamera(InMeetingManager manager, boolean open) {
        // The mute flag is inverted as for the mic, and open goes in as the second argument;
        // closing calls muteLocalVideo(true, false).
        if (manager.muteLocalVideo(!open, open) == 0) {
            manager.setCameraState(open, false);
            if (manager.getInMeetingView() != null) {
                manager.getInMeetingView().updateCameraState(open);
            }
        }
    }

    /**
     * A user yields its combined id, a String is taken as an id already, and anything else, null
     * included, gives null.
     */
    private static String idOf(Object arg) {
        if (arg instanceof ConfUserInfo) {
            return ((ConfUserInfo) arg).getCombinedId();
        }
        return arg instanceof String ? (String) arg : null;
    }
}
