#!/usr/bin/env bash
# Writes RedirectController with one field for each class that the compiled sources name (run after adding files).
cd "$(dirname "$0")/.."
out=src/main/java/com/huawei/welink/hotfix/RedirectController.java
excl=$(sed -n 's#.*<exclude>\(.*\)</exclude>.*#src/main/java/\1#p' pom.xml | grep -v '\*')
fields=$(find src/main/java stubs -name '*.java' 2>/dev/null | grep -vxF -f <(printf '%s\n' $excl) \
  | xargs grep -hoE 'RedirectController\.[A-Za-z0-9_$]+\$PatchRedirect' | sed 's/RedirectController\.//' | sort -u)
{
  echo 'package com.huawei.welink.hotfix;'
  echo
  echo 'import com.huawei.welink.hotfix.common.PatchRedirect;'
  echo
  echo '/**'
  echo ' * One field for each patchable class: the patch that HotfixManager loaded for it, or null.'
  echo ' */'
  echo 'public final class RedirectController {'
  for f in $fields; do echo "    public static PatchRedirect $f;"; done
  echo
  echo '    private RedirectController() {'
  echo '    }'
  echo '}'
} > $out
