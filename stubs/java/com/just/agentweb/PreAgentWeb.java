// Stand-in for AgentWeb's PreAgentWeb (com.just.agentweb): the created web view before its first page.
package com.just.agentweb;

public final class PreAgentWeb {
    private final AgentWeb agentWeb;
    private boolean ready;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** Turns on script and DOM storage, which the pages' script interfaces need. */
    public PreAgentWeb ready() {
        if (!ready) {
            agentWeb.ready();
            ready = true;
        }
        return this;
    }

    /** Loads url (nothing for a null or empty one) and hands back the AgentWeb. */
    public AgentWeb go(String url) {
        ready();
        agentWeb.go(url);
        return agentWeb;
    }
}
