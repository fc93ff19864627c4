/*
 * Static setters that store five application-wide services in FolxApplication fields:
 * configuration, licence loading, chat, VoIP calling and analytics. Each call overwrites its field
 * without checking for null, and a field stays unset until its own setter runs, since no setter
 * touches another field.
 */
package com.p4.resources;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.chat.twilio.TwilioChatManager;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.onboarding.uber.ubercalling.TwilioVoipClient;
import com.p4.p2p.utils.licences.LicenceLoader;

public final class FolxApplicationMembersInjector {
  public static void injectPrimaryService(FolxApplication instance, ConfigurationManager primaryService) {
    instance.folxConfiguration = primaryService;
  }

  public static void injectUtilsService(FolxApplication instance, LicenceLoader utilsService) {
    instance.licencesUtil = utilsService;
  }

  public static void injectChatService(FolxApplication instance, TwilioChatManager chatService) {
    instance.chatClient = chatService;
  }

  public static void injectUberCallingService(FolxApplication instance, TwilioVoipClient uberCallingService) {
    instance.voipClient = uberCallingService;
  }

  public static void injectScreenService(FolxApplication instance, AnalyticsTracker screenService) {
    instance.analytics = screenService;
  }
}
